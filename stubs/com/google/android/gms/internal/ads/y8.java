// Stand-in for the Mobile Ads SDK's activity tracker: it keeps the current activity and its listeners.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class y8 implements Application.ActivityLifecycleCallbacks {
    public Activity a;
    public Application b;
    public final Object c = new Object();
    public final AtomicBoolean d = new AtomicBoolean();
    public final List<z8> f = new ArrayList<>();
    public Long G0;
    public boolean Z;

    public void a(Activity activity) {
        synchronized (c) {
            a = activity;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { a(activity); }
    @Override public void onActivityStarted(Activity activity) { a(activity); }
    @Override public void onActivityResumed(Activity activity) { a(activity); d.set(true); }
    @Override public void onActivityPaused(Activity activity) { d.set(false); }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
