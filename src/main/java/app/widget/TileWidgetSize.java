package app.widget;

/**
 * Tile widget sizes. A new constant needs its own layout resource id.
 */
public enum TileWidgetSize {
    // values are layout resource ids
    SMALL(2131492977),
    MEDIUM(2131492969),
    LARGE(2131492967);

    private final int layoutId;

    TileWidgetSize(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
