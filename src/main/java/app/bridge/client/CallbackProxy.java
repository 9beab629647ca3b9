/*
 * Client-side proxy for CallbackApi. Each method obtains a parcel from BaseProxy, writes its
 * argument if it has one, and sends the parcel with a fixed transaction code. The codes are 1 for
 * setListener and 2 to 5 for onStart, onStop, onPause and onDestroy, in that order.
 */
package app.bridge.client;

import app.binder.BaseProxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.i8_2;

public final class CallbackProxy extends BaseProxy implements CallbackApi {
    public CallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void setListener(CallbackListener listener) {
        Parcel parcel = obtainParcel();
        i8_2.c(parcel, listener);
        send(parcel, 1);
    }

    @Override
    public final void onStart() {
        send(obtainParcel(), 2);
    }

    @Override
    public final void onStop() {
        send(obtainParcel(), 3);
    }

    @Override
    public final void onPause() {
        send(obtainParcel(), 4);
    }

    @Override
    public final void onDestroy() {
        send(obtainParcel(), 5);
    }
}
