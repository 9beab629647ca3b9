// Stand-in for the Mobile Ads SDK's trace tracker (telemetry is not rebuilt: it records nothing).
package com.google.android.gms.internal.ads;

public class hv {
    public void a(ev future) { }
    public void h() { }
}
