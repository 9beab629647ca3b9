// Stand-in for the google_mobile_ads plugin's event runnable (kind 17): sends the event map to Dart
// as onAdEvent over the ad manager's channel. The ad manager is merged by R8 into
// app.bridge2.MultiRoleHandler, whose extra holds the channel.
package com.google.android.gms.internal.ads;

import io.flutter.plugin.common.MethodChannel;
import app.bridge2.MultiRoleHandler;
import java.util.HashMap;

public final class Pm implements Runnable {
    private final Object manager;
    private final HashMap<?, ?> event;

    public Pm(Object manager, HashMap<?, ?> event, int kind, boolean unused) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        ((MethodChannel) ((MultiRoleHandler) manager).extra).invokeMethod("onAdEvent", event, null);
    }
}
