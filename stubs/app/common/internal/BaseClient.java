// Stand-in for Play services' BaseGmsClient: connected until disconnected, with the reason given.
package app.common.internal;

public class BaseClient implements com.google.android.gms.common.api.c_2 {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
