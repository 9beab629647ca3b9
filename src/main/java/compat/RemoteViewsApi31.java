package compat;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.RemoteViews;

import app.widget.RemoteViewsUpdates;
import net.ralrilor.bookmory.R;

/** API 31+ layout setters on the goal row (widget_item_row); sizes in dp. */
public final class RemoteViewsApi31 {

    private RemoteViewsApi31() {
    }

    public static void setStartPadding(RemoteViews views, float dp) {
        views.setViewPadding(R.id.row_content, Math.round(dp * Resources.getSystem().getDisplayMetrics().density), 0, 0, 0);
    }

    public static void setStartMargin(RemoteViews views, float dp) {
        views.setViewLayoutMargin(R.id.row_content, RemoteViews.MARGIN_START, dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static void setEndMargin(RemoteViews views, float dp) {
        RemoteViewsUpdates.setContentMarginEnd(views, dp);
    }

    public static void setTopMargin(RemoteViews views, float dp) {
        views.setViewLayoutMargin(R.id.row_content, RemoteViews.MARGIN_TOP, dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static void setBottomMargin(RemoteViews views, float dp) {
        RemoteViewsUpdates.setContentMarginBottom(views, dp);
    }

    public static void setIconWidth(RemoteViews views, float dp) {
        RemoteViewsUpdates.setIconWidth(views, dp);
    }

    public static void setIconHeight(RemoteViews views, float dp) {
        RemoteViewsUpdates.setIconHeight(views, dp);
    }

    public static void setTextGap(RemoteViews views, float dp) {
        RemoteViewsUpdates.setValueMarginStart(views, dp);
    }

    public static void setAccentTextColor(RemoteViews views, int viewId) {
        RemoteViewsUpdates.setViewTextColorFixed(views, viewId, R.color.widgetToneNormal);
    }
}
