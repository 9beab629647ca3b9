/*
 * Lists four day states; the constants carry no data beyond name and ordinal.
 */
package app.widget;

public enum DayStatus {
    BLANK,
    NOT_READ,
    READ,
    FUTURE
}
