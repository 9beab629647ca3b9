package app.widget;

public final class WidgetOptions {
    public final int count;
    public final boolean filled;
    public final float strokeDp;
    public final boolean showTrack;
    public final boolean showLabel;

    // mask bits select default values for the optional parameters
    public WidgetOptions(int count, boolean filled, float strokeDp, boolean showTrack, boolean showLabel, int mask) {
        float defaultStroke;
        if ((mask & 4) != 0) defaultStroke = 34F;
        else defaultStroke = strokeDp;
        boolean defaultShowTrack;
        if ((mask & 8) != 0) defaultShowTrack = false;
        else defaultShowTrack = showTrack;
        boolean defaultShowLabel;
        if ((mask & 16) != 0) defaultShowLabel = false;
        else defaultShowLabel = showLabel;
        this.count = count;
        this.filled = filled;
        this.strokeDp = defaultStroke;
        this.showTrack = defaultShowTrack;
        this.showLabel = defaultShowLabel;
    }
}
