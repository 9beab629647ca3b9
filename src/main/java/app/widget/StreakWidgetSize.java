/*
 * Ties the SMALL and MEDIUM streak widget sizes to layout resource ids that getLayoutId hands back
 * unchanged.
 */
package app.widget;

import net.ralrilor.bookmory.R;

public enum StreakWidgetSize {

    // values are layout resource ids
    SMALL(R.layout.widget_streak_small),
    MEDIUM(R.layout.widget_streak_medium);

    private final int layoutId;

    StreakWidgetSize(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
