package app.widget;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;

// Thin wrappers around RemoteViews and ContentInfo.Builder calls; sizes are in dp (unit 1).
public abstract class RemoteViewsUpdates {

	public static void setTextResource(RemoteViews views) {
		// Passes a string resource id, not literal text. The host resolves it when the views are
		// applied.
		views.setCharSequence(2131296577, "setText", 2131755139);
	}

	public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
		return new ContentInfo.Builder(clip, source);
	}

	public static RemoteViews createRemoteViews(LinkedHashMap dimensions) {
		// Size-to-layout map. The host picks the layout whose size fits the widget.
		return new RemoteViews(dimensions);
	}

	public static void setContentFlags(ContentInfo.Builder builder, int flags) {
		builder.setFlags(flags);
	}

	public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
		builder.setLinkUri(linkUri);
	}

	public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
		builder.setExtras(extras);
	}

	public static void setPrimaryWidth(RemoteViews views, float width) {
		views.setViewLayoutWidth(2131296726, width, 1);
	}

	public static void setSecondaryWidth(RemoteViews views, float width) {
		views.setViewLayoutWidth(2131296727, width, 1);
	}

	/**
	 * Targets the same view id as the accent setters, not a separate tertiary view.
	 */
	public static void setTertiaryWidth(RemoteViews views, float width) {
		views.setViewLayoutWidth(2131296732, width, 1);
	}

	/**
	 * Uses the same view id as setPrimaryWidth.
	 */
	public static void setPrimaryHeight(RemoteViews views, float height) {
		views.setViewLayoutHeight(2131296726, height, 1);
	}

	/**
	 * Uses a different view id from setSecondaryWidth.
	 */
	public static void setSecondaryHeight(RemoteViews views, float height) {
		views.setViewLayoutHeight(2131296724, height, 1);
	}

	public static void setTertiaryHeight(RemoteViews view, float height) {
		view.setViewLayoutHeight(2131296731, height, 1);
	}

	public static void setAccentHeight(RemoteViews view, float height) {
		view.setViewLayoutHeight(2131296732, height, 1);
	}

	public static void setAccentMarginStart(RemoteViews view, float margin) {
		// Margin type 3 is RemoteViews.MARGIN_BOTTOM, so this sets the accent view's bottom
		// margin.
		view.setViewLayoutMargin(2131296732, 3, margin, 1);
	}

	public static void setAccentMarginEnd(RemoteViews view, float margin) {
		// Margin type 5 is RemoteViews.MARGIN_END.
		view.setViewLayoutMargin(2131296732, 5, margin, 1);
	}

	public static void setHeaderMargin(RemoteViews view) {
		// Margin type 1 is RemoteViews.MARGIN_TOP. The value is fixed at 5 dp.
		view.setViewLayoutMargin(2131296821, 1, 5.0F, 1);
	}

	public static void setSecondaryMarginTop(RemoteViews view, float margin) {
		// Margin type 4 is RemoteViews.MARGIN_START, so this sets a start margin.
		view.setViewLayoutMargin(2131296730, 4, margin, 1);
	}

	public static void setPrimaryMargin(RemoteViews view, float margin) {
		// Margin type 1 is RemoteViews.MARGIN_TOP.
		view.setViewLayoutMargin(2131296724, 1, margin, 1);
	}

	public static void setFooterMargin(RemoteViews view) {
		view.setViewLayoutMargin(2131296822, 1, 5.0F, 1);
	}

	public static void setViewTextColor(RemoteViews remoteViews, int viewId, int color, int darkColor) {
		// The second color applies in night mode and the first otherwise.
		remoteViews.setColorInt(viewId, "setTextColor", color, darkColor);
	}

	// takes a color resource id, not a color value
	public static void setViewTextColorFixed(RemoteViews remoteViews, int viewId, int colorRes) {
		remoteViews.setColor(viewId, "setTextColor", colorRes);
	}

	public static void setViewHeight(RemoteViews remoteViews, int viewId, float size) {
		remoteViews.setViewLayoutHeight(viewId, size, 1);
	}

	public static void setViewColorFilter(RemoteViews remoteViews, int color, int darkColor) {
		// Always applies to the accent view id, whatever view the caller has in mind.
		remoteViews.setColorInt(2131296732, "setColorFilter", color, darkColor);
	}
}
