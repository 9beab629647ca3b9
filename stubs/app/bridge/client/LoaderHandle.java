// Stand-in for Mobile Ads' IAdLoader: loads one ad request.
package app.bridge.client;

import android.os.RemoteException;

public interface LoaderHandle {
    void loadAd(AdRequestInfo request) throws RemoteException;
}
