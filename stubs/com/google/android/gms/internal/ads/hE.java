// Stand-in for Mobile Ads' future callback (library code no registry serves): j on failure, zzb on success.
package com.google.android.gms.internal.ads;

public interface hE {
    void j(Throwable error);

    void zzb(Object result);
}
