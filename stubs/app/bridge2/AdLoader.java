// Stand-in for the google_mobile_ads plugin's FlutterAdLoader.
package app.bridge2;

import android.content.Context;

public final class AdLoader {
    public AdLoader(Context context, boolean adManager) {
    }
}
