// Stand-in for Mobile Ads' version info provider binder interface.
package app.bridge.client;

import android.os.IInterface;

public interface VersionInfoApi extends IInterface {
}
