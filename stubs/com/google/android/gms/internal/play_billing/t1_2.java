// Stand-in for Play Billing's logged error reasons (library code no registry serves).
package com.google.android.gms.internal.play_billing;

public enum t1_2 {
    ERROR_IN_ACTIVITY_RESULT;

    public int zza() {
        return ordinal() + 1;
    }
}
