// Stand-in for Mobile Ads' fallback IAdLoader: loading posts RunnableDispatcher kind 0, which reports failure to the builder's listener.
package app.bridge.client;

import android.os.Handler;
import android.os.Looper;

public final class AdLoaderHandle implements LoaderHandle {
    public final FallbackAdLoaderBuilder builder;

    public AdLoaderHandle(FallbackAdLoaderBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void loadAd(AdRequestInfo request) {
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 0));
    }
}
