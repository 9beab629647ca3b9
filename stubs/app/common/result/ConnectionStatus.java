// Stand-in for Play services' ConnectionResult.
package app.common.result;

import android.app.PendingIntent;

/**
 * Keeps only the code; Play services' ConnectionResult also keeps the resolution and the message.
 */
public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code, PendingIntent resolution, String message) {
        this.code = code;
    }
}
