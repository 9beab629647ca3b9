package app.widget;

/**
 * Streak widget sizes. A new constant needs its own layout resource id.
 */
public enum WidgetSize {

    // values are layout resource ids
    SMALL(2131492987),
    MEDIUM(2131492985);

    private final int layoutId;

    WidgetSize(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
