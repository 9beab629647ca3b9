// Stand-in for the google_mobile_ads plugin's event runnable (kind 12), posted by
// postToMainThread: the same onAdEvent send as Pm.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class uu implements Runnable {
    private final Pm send;

    public uu(Object manager, HashMap<?, ?> event, int kind, boolean unused) {
        send = new Pm(manager, event, kind, unused);
    }

    @Override
    public void run() {
        send.run();
    }
}
