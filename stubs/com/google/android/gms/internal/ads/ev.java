// Stand-in for the Mobile Ads SDK's traced future state: its result flag and error.
package com.google.android.gms.internal.ads;

public class ev {
    public boolean pending = true;
    public Boolean success;
    public Throwable error;

    public boolean zzb() { return pending; }
    public void c(Throwable error) { this.error = error; }
    public void a(boolean success) { this.success = success; pending = false; }
}
