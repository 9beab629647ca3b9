// Stand-in for the UMP SDK's holder of its background executor (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class P_2 {
    public final Executor a;

    public P_2(Executor a) {
        this.a = a;
    }
}
