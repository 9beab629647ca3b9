// Stand-in for the measurement SDK's trigger-URI callback binder (library code no registry serves).
package app.measure;

import android.os.RemoteException;
import java.util.List;

public interface TriggerUriCallback {
    void onTriggerUris(List triggerUris) throws RemoteException;
}
