// Stand-in for the UMP SDK's holder of the current consent form (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final AtomicReference<Object> c = new AtomicReference<>();
}
