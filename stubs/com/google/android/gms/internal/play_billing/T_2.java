// Stand-in for a media3 state-update runnable (player engine; delivers nothing here).
package com.google.android.gms.internal.play_billing;

public final class T_2 implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object state;

    public T_2(int kind, Object holder, Object state) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
