/*
 * Three layout arrangements as plain constants that carry no data.
 */
package app.widget;

public enum LayoutMode {
    STACKED,
    ROW,
    ROW_COMPACT
}
