// Stand-in for a media3 state-update runnable (player engine; delivers nothing here).
package com.google.android.gms.internal.play_billing;

public final class T_2 implements Runnable {
    public T_2(int kind, Object holder, Object state) {
    }

    @Override
    public void run() {
    }
}
