// Stand-in for a Mobile Ads remote lifecycle listener binder interface.
package app.bridge.client;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
}
