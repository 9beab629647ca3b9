// Stand-in for the UMP SDK's consent store over SharedPreferences (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;

public final class g_2 {
    public final SharedPreferences b;

    public g_2(SharedPreferences b) {
        this.b = b;
    }
}
