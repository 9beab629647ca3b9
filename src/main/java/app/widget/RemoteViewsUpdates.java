/*
 * Wraps single RemoteViews and ContentInfo.Builder calls, so callers set text, layout sizes,
 * margins, padding and colors on fixed view ids by passing only a value. Each RemoteViews call
 * only records an action, which the host replays when it applies the views. Sizes and margins go
 * through COMPLEX_UNIT_DIP, while padding is converted to pixels here first. The ContentInfo
 * helpers only forward to the builder and keep no state.
 */
package app.widget;

import android.content.ClipData;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;
import net.ralrilor.bookmory.R;

// Thin wrappers around RemoteViews and ContentInfo.Builder calls; sizes are in dp.
public abstract class RemoteViewsUpdates {

	public static void setTextResource(RemoteViews views) {
		// Uses the overload that takes a string resource id, so the text is resolved when the
		// views are applied, not here.
		views.setCharSequence(R.id.empty_title, "setText", R.string.widget_no_data);
	}

	public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
		return new ContentInfo.Builder(clip, source);
	}

	public static RemoteViews createRemoteViews(LinkedHashMap dimensions) {
		// The map goes to the RemoteViews constructor that takes size-keyed layouts; the raw type
		// leaves key and value types unchecked at this call.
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

	public static void setIconWidth(RemoteViews views, float width) {
		views.setViewLayoutWidth(R.id.row_icon, width, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setSecondaryWidth(RemoteViews views, float width) {
		// Raw numeric view id rather than an R.id constant; it must match a view id in the layout
		// these views are applied to.
		views.setViewLayoutWidth(2131296727, width, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentWidth(RemoteViews views, float width) {
		views.setViewLayoutWidth(R.id.row_content, width, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setIconHeight(RemoteViews views, float height) {
		views.setViewLayoutHeight(R.id.row_icon, height, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setSecondaryHeight(RemoteViews views, float height) {
		// Shares its raw view id with setPrimaryMargin, so both helpers act on the same view.
		views.setViewLayoutHeight(2131296724, height, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setTertiaryHeight(RemoteViews view, float height) {
		view.setViewLayoutHeight(2131296731, height, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentHeight(RemoteViews view, float height) {
		view.setViewLayoutHeight(R.id.row_content, height, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentMarginBottom(RemoteViews view, float margin) {
		view.setViewLayoutMargin(R.id.row_content, RemoteViews.MARGIN_BOTTOM, margin, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentMarginEnd(RemoteViews view, float margin) {
		view.setViewLayoutMargin(R.id.row_content, RemoteViews.MARGIN_END, margin, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setHeaderMargin(RemoteViews view) {
		// The value is fixed at 5 dp.
		view.setViewLayoutMargin(2131296821, RemoteViews.MARGIN_TOP, 5.0F, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setValueMarginStart(RemoteViews view, float margin) {
		view.setViewLayoutMargin(R.id.row_value, RemoteViews.MARGIN_START, margin, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentPaddingStart(RemoteViews views, float dp) {
		// setViewPadding takes whole pixels, so dp is scaled by the system display density and
		// rounded: 8 dp at density 2.75 gives 22 px. The other three sides are set to 0.
		views.setViewPadding(R.id.row_content, Math.round(dp * Resources.getSystem().getDisplayMetrics().density), 0, 0, 0);
	}

	public static void setContentMarginStart(RemoteViews views, float dp) {
		views.setViewLayoutMargin(R.id.row_content, RemoteViews.MARGIN_START, dp, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentMarginTop(RemoteViews views, float dp) {
		views.setViewLayoutMargin(R.id.row_content, RemoteViews.MARGIN_TOP, dp, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setPrimaryMargin(RemoteViews view, float margin) {
		view.setViewLayoutMargin(2131296724, RemoteViews.MARGIN_TOP, margin, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setFooterMargin(RemoteViews view) {
		// Fixed 5 dp top margin, like setHeaderMargin, but on a different raw view id.
		view.setViewLayoutMargin(2131296822, RemoteViews.MARGIN_TOP, 5.0F, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setViewTextColor(RemoteViews remoteViews, int viewId, int color, int darkColor) {
		// color applies in light mode and darkColor in night mode; both are color ints, not
		// resource ids.
		remoteViews.setColorInt(viewId, "setTextColor", color, darkColor);
	}

	// takes a color resource id, not a color value
	public static void setViewTextColorFixed(RemoteViews remoteViews, int viewId, int colorRes) {
		remoteViews.setColor(viewId, "setTextColor", colorRes);
	}

	public static void setViewHeight(RemoteViews remoteViews, int viewId, float size) {
		remoteViews.setViewLayoutHeight(viewId, size, TypedValue.COMPLEX_UNIT_DIP);
	}

	public static void setContentColorFilter(RemoteViews remoteViews, int color, int darkColor) {
		remoteViews.setColorInt(R.id.row_content, "setColorFilter", color, darkColor);
	}
}
