// Stand-in for the UMP SDK's provider interface (Dagger-style zzb = get).
package com.google.android.gms.internal.consent_sdk;

public interface b3_2 {
    Object zzb();
}
