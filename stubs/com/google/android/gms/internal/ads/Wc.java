// Stand-in for an Ads string callback.
package com.google.android.gms.internal.ads;

public interface Wc {
    void zza(String value);
}
