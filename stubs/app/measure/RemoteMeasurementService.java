// Stand-in for the measurement SDK's remote service binder interface (library code no registry serves).
package app.measure;

import android.os.RemoteException;
import java.util.List;

public interface RemoteMeasurementService {
    List getConditionalProperties(String origin, String prefix, AppInfo appInfo) throws RemoteException;

    List getConditionalPropertiesForApp(String appId, String origin, String prefix) throws RemoteException;
}
