// Stand-in for app-measurement's client-side event handler interface.
package measurement;

import android.os.Bundle;

public interface ClientEventHandler {
    void onClientEvent(String origin, Bundle params, String name);
}
