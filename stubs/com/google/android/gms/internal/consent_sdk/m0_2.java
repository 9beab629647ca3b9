// Stand-in for the UMP SDK's consent error with its code (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

public class m0_2 extends Exception {
    public final int code;

    public m0_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
