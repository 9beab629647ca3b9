// Stand-in for Play HSDP's remote deep-link listener (library code no registry serves).
package deeplink;

import android.os.Bundle;
import android.os.RemoteException;

public interface DeepLinkListener {
    void onDismissed(Bundle bundle) throws RemoteException;

    void onError(Bundle bundle) throws RemoteException;

    void onShown(Bundle bundle) throws RemoteException;
}
