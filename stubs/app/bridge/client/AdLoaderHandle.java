// Stand-in for Mobile Ads' fallback IAdLoader: loading posts RunnableDispatcher kind 0, which reports failure to the adapter's listener.
package app.bridge.client;

import android.os.Handler;
import android.os.Looper;

public final class AdLoaderHandle implements LoaderHandle {
    public final CallbackAdapter adapter;

    public AdLoaderHandle(CallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadAd(AdRequestInfo request) {
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 0));
    }
}
