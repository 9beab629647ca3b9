// Stand-in for Play services' BaseGmsClient: disconnecting it is all its callers ask.
package app.common.internal;

public class BaseClient implements com.google.android.gms.common.api.c_2 {
    public void disconnect(String reason) {
    }
}
