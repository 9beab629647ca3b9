// Stand-in for Mobile Ads' signal generator binder interface.
package app.bridge.client;

import android.os.IInterface;

public interface SignalGeneratorApi extends IInterface {
}
