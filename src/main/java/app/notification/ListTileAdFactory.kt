package app.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import net.ralrilor.bookmory.R

/** Native-ad factory "listTile": shows a native ad as a list tile (icon, headline, body, action). */
class ListTileAdFactory(private val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {

    override fun createNativeAd(nativeAd: NativeAd, customOptions: MutableMap<String, Any>?): NativeAdView {
        val adView = LayoutInflater.from(context).inflate(R.layout.list_tile_native_ad, null) as NativeAdView
        val headline = adView.findViewById<TextView>(R.id.ad_headline)!!
        val body = adView.findViewById<TextView>(R.id.ad_body)!!
        val icon = adView.findViewById<ImageView>(R.id.ad_icon)!!
        val action = adView.findViewById<TextView>(R.id.ad_call_to_action)!!
        headline.text = nativeAd.headline
        adView.headlineView = headline
        body.text = nativeAd.body
        body.visibility = if (nativeAd.body == null) View.GONE else View.VISIBLE
        adView.bodyView = body
        val iconDrawable = nativeAd.icon?.drawable
        icon.setImageDrawable(iconDrawable)
        icon.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
        adView.iconView = icon
        action.text = nativeAd.callToAction
        action.visibility = if (nativeAd.callToAction == null) View.GONE else View.VISIBLE
        adView.callToActionView = action
        adView.setNativeAd(nativeAd)
        return adView
    }
}
