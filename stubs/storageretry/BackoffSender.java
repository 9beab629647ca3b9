// Stand-in for Firebase Storage's backoff sender: sends the request once to the storage stand-in
// (library code no registry serves).
package storageretry;

import android.content.Context;
import appcheck.AppCheckProvider;
import auth.AuthProvider;
import storagenet.NetworkRequest;

public final class BackoffSender {
    public static Object shared;

    public BackoffSender(Context context, AuthProvider auth, AppCheckProvider appCheck, long timeoutMillis) {
    }

    public void send(NetworkRequest request, boolean closeConnection) {
        request.performRequest();
    }
}
