// Stand-in for Mobile Ads' IAdLoaderBuilder binder interface.
package app.bridge.client;

import android.os.IInterface;

public interface AdLoaderBuilderApi extends IInterface {
}
