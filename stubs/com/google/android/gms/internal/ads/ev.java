// Stand-in for the Mobile Ads SDK's traced future state: pending until its result is set.
package com.google.android.gms.internal.ads;

public class ev {
    public boolean pending = true;

    public boolean zzb() { return pending; }
    public void c(Throwable error) { }
    public void a(boolean success) { pending = false; }
}
