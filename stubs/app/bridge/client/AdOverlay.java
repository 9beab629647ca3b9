// Stand-in for Mobile Ads' ad overlay: the container its views go in.
package app.bridge.client;

import android.view.ViewGroup;

public class AdOverlay {
    public ViewGroup container;

    public AdOverlay(ViewGroup container) {
        this.container = container;
    }
}
