// Stand-in for the UMP SDK's Preconditions.checkNotNull.
package com.google.android.gms.internal.consent_sdk;

public final class F_2 {
    private F_2() {
    }

    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
