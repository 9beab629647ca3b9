/*
 * Declares a binder interface whose methods create ad-related API objects: several ad managers, an
 * ad loader builder, a preloader, a signal generator, an in-app browser, a version info provider
 * and a settings manager. Most creators take the caller's context as a WrappedObject, plus a
 * factory value and an int version. The banner, app-open and generic managers also take an
 * AdSizeSpec.
 */
package app.bridge.client;

import app.dynamic.WrappedObject;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Xf;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.ue;

public interface AdClientApi extends IInterface {
    of createRewardedAd(WrappedObject context, String id, sd factory, int version);

    AdLoaderBuilderApi createAdLoaderBuilder(WrappedObject context, String id, sd factory, int version);

    AdManagerApi createBannerAdManager(WrappedObject context, AdSizeSpec size, String id, sd factory, int version);

    me createInterstitialAdManager(WrappedObject context, sd factory, int version);

    AdManagerApi createAppOpenAdManager(WrappedObject context, AdSizeSpec size, String id, sd factory, int version);

    /**
     * Unlike the others, this takes two wrapped objects and no context, factory or version.
     */
    Cb createViewDelegate(WrappedObject first, WrappedObject second);

    AdManagerApi createAdManager(WrappedObject context, AdSizeSpec size, String id, sd factory, int version);

    PreloaderApi createPreloader(WrappedObject context, sd factory, int version);

    SignalGeneratorApi createSignalGenerator(WrappedObject context, sd factory, int version);

    Xf createInAppBrowser(WrappedObject context, sd factory, int version);

    VersionInfoApi createVersionInfoProvider(WrappedObject context, int version);

    ue getMobileAdsSettingsManager(WrappedObject context);
}
