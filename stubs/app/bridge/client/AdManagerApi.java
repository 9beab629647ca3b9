// Stand-in for Mobile Ads' IAdManager binder interface.
package app.bridge.client;

import android.os.IInterface;

public interface AdManagerApi extends IInterface {
}
