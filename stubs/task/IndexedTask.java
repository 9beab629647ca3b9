// Stand-in for a Mobile Ads runnable (R8-merged, kind 17): it loads the ad on the thread that runs it.
package task;

import adcallback.AdLoadCallback;
import adparams.AdRequestInfo;
import adparams.VersionInfo;
import android.content.Context;
import com.google.android.gms.internal.ads.De;

public final class IndexedTask implements Runnable {
    private final Context context;
    private final VersionInfo versionInfo;
    private final AdRequestInfo requestInfo;
    private final AdLoadCallback callback;

    public IndexedTask(Context context, VersionInfo versionInfo, AdRequestInfo requestInfo, AdLoadCallback callback, int kind) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        new De(0, context, versionInfo, requestInfo.request).l(callback);
    }
}
