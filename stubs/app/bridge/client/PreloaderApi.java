// Stand-in for Mobile Ads' IAdPreloader binder interface.
package app.bridge.client;

import android.os.IInterface;

public interface PreloaderApi extends IInterface {
}
