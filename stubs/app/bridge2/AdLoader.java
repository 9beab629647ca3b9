// Stand-in for the google_mobile_ads plugin's FlutterAdLoader.
package app.bridge2;

import android.content.Context;

public final class AdLoader {
    public final Context context;
    public final boolean adManager;

    public AdLoader(Context context, boolean adManager) {
        this.context = context;
        this.adManager = adManager;
    }
}
