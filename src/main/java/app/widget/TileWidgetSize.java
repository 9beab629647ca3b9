/*
 * Links three tile sizes, SMALL, MEDIUM and LARGE, to layout resource ids that getLayoutId returns
 * as stored.
 */
package app.widget;

import net.ralrilor.bookmory.R;

public enum TileWidgetSize {
    // values are layout resource ids
    SMALL(R.layout.widget_book_small),
    MEDIUM(R.layout.widget_book_medium),
    LARGE(R.layout.widget_book_large);

    private final int layoutId;

    TileWidgetSize(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
