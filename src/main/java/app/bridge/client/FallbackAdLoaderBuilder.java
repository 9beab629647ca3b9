/*
 * Extends AdLoaderBuilderStub with a builder whose only state is the public adListener field.
 * build ties that field to a new AdLoaderHandle so that the dispatcher can read it later through
 * handle.builder.
 */
package app.bridge.client;

import app.ads.options.AdOptions;
import app.ads.options.ViewOptions;

import com.google.android.gms.internal.ads.Kb;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.Tb;
import com.google.android.gms.internal.ads.pb;

/**
 * Ignores every builder setting except the ad listener. build returns an AdLoaderHandle wrapping
 * this builder, and RunnableDispatcher case 0 reports failure code 1 to that listener.
 */
public final class FallbackAdLoaderBuilder extends AdLoaderBuilderStub {

    /**
     * Public so that RunnableDispatcher can read it through handle.builder. It stays null until
     * setAdListener is called, and while it is null the failure report is skipped.
     */
    public AdEventListener adListener;

    @Override
    public final void setLoadedListener(Lb listener) {
    }

    @Override
    public final void setUnifiedListener(Tb listener) {
    }

    @Override
    public final void setAdOptions(AdOptions options) {
    }

    @Override
    public final void addTemplateListener(String eventName, Pb loadedListener, Nb clickListener) {
    }

    @Override
    public final void setSizedListener(Rb listener, AdSizeSpec size) {
    }

    @Override
    public final void setViewOptions(ViewOptions options) {
    }

    @Override
    public final void setMediaOptions(Qc options) {
    }

    @Override
    public final void setNativeOptions(pb options) {
    }

    @Override
    public final void setCustomListener(Kb listener) {
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProxy provider) {
    }

    @Override
    public final void setRequestOptions(Mc options) {
    }

    @Override
    public final void setAdListener(AdEventListener adListener) {
        // A later call replaces the earlier listener, and passing null clears it.
        this.adListener = adListener;
    }

    @Override
    public final LoaderHandle build() {
        // Each call makes a new handle over this same builder, so every handle sees the listener
        // as it stands when the handle runs, not when it was built.
        return new AdLoaderHandle(this);
    }
}
