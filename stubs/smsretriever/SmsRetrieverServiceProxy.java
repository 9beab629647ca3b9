// Stand-in for GMS's ISmsRetrieverApiService proxy (library code no registry serves).
package smsretriever;

import android.os.IBinder;

public final class SmsRetrieverServiceProxy {
    public final IBinder remote;

    public SmsRetrieverServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
