/*
 * Pairs the SMALL and MEDIUM constants with layout resource ids, and getLayoutId returns the id
 * stored at construction.
 */
package app.widget;

import net.ralrilor.bookmory.R;

public enum GoalWidgetSize {
    // values are layout resource ids
    SMALL(R.layout.widget_goal_small),
    MEDIUM(R.layout.widget_goal_medium);

    private final int layoutId;

    GoalWidgetSize(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
