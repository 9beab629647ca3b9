// Stand-in for the measurement SDK's client runnable that asks the service (not modelled) on the receiver's behalf.
package app.dispatch;

import app.measure.AppInfo;
import app.measure.ServiceClient;
import com.google.android.gms.internal.measurement.BundleReceiver;

public final class DispatchTask implements Runnable {
    public DispatchTask(int kind, ServiceClient client, AppInfo appInfo, BundleReceiver receiver) {
    }

    @Override
    public void run() {
    }
}
