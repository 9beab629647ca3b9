// Stand-in for Mobile Ads' IAdListener.
package app.bridge.client;

import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
