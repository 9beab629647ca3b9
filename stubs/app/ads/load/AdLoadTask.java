// Stand-in for Mobile Ads' AdLoader: the remote loader and the context requests are built for.
package app.ads.load;

import android.content.Context;
import app.bridge.client.LoaderHandle;

public class AdLoadTask {
    public LoaderHandle service;
    public Context context;

    public AdLoadTask(Context context, LoaderHandle service) {
        this.context = context;
        this.service = service;
    }
}
