// Stand-in for the UMP SDK's instance provider: always gives the instance it was made with.
package com.google.android.gms.internal.consent_sdk;

public final class c3_2 implements b3_2 {
    private final Object instance;

    public c3_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
