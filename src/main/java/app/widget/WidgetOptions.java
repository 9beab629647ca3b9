/*
 * Holds five display options for a widget, and the constructor resolves three of them from a bit
 * mask.
 */
package app.widget;

public final class WidgetOptions {
    public final int titleLines;
    public final boolean showDetail;
    public final float timerTextSize;
    public final boolean showAuthor;
    public final boolean showPercent;

    // mask bits select default values for the optional parameters
    public WidgetOptions(int titleLines, boolean showDetail, float timerTextSize, boolean showAuthor, boolean showPercent, int mask) {
        // Only bits 4, 8 and 16 are read; titleLines and showDetail always take the passed value.
        // For mask 12, timerTextSize becomes 34 and showAuthor false, while showPercent keeps its
        // argument.
        float resolvedTimerTextSize;
        if ((mask & 4) != 0) resolvedTimerTextSize = 34F;
        else resolvedTimerTextSize = timerTextSize;
        boolean resolvedShowAuthor;
        if ((mask & 8) != 0) resolvedShowAuthor = false;
        else resolvedShowAuthor = showAuthor;
        boolean resolvedShowPercent;
        if ((mask & 16) != 0) resolvedShowPercent = false;
        else resolvedShowPercent = showPercent;
        this.titleLines = titleLines;
        this.showDetail = showDetail;
        this.timerTextSize = resolvedTimerTextSize;
        this.showAuthor = resolvedShowAuthor;
        this.showPercent = resolvedShowPercent;
    }
}
