// Stand-in for the Mobile Ads SDK's activity tracker: it keeps the current activity and its listeners.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class y8 implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Application application;
    public final Object lock = new Object();
    public final AtomicBoolean resumed = new AtomicBoolean();
    public final List<z8> listeners = new ArrayList<>();
    public Long G0;
    public boolean registered;

    public void setActivity(Activity activity) {
        synchronized (lock) {
            this.activity = activity;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { setActivity(activity); }
    @Override public void onActivityStarted(Activity activity) { setActivity(activity); }
    @Override public void onActivityResumed(Activity activity) { setActivity(activity); resumed.set(true); }
    @Override public void onActivityPaused(Activity activity) { resumed.set(false); }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
