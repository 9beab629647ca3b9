package app.widget;

/**
 * Goal widget sizes. A new constant needs its own layout resource id.
 */
public enum GoalWidgetSize {
    // values are layout resource ids
    SMALL(2131492961),
    MEDIUM(2131492957);

    private final int layoutId;

    GoalWidgetSize(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
