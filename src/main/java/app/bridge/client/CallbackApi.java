/*
 * Binder interface that registers a CallbackListener and relays start, stop, pause and destroy
 * events.
 */
package app.bridge.client;

import android.os.IInterface;

public interface CallbackApi extends IInterface {
    void setListener(CallbackListener callbackListener);

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();
}
