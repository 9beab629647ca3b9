// Stand-in for Mobile Ads' flag keys (library code no registry serves): ub turns signal-init retries on, vb caps them.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sa {
    public static final oa ub = new oa(Boolean.FALSE);
    public static final oa vb = new oa(Integer.valueOf(0));
    public static final oa Vc = new oa(Boolean.FALSE);
    public static final oa M6 = new oa(Boolean.FALSE);
    public static final oa N1 = new oa(Long.valueOf(0L));
    public static final oa r6 = new oa(Boolean.FALSE);
    public static final oa ef = new oa(Boolean.FALSE);
    /** Flags are read from the client flag store, so there is nothing to load for the context. */
    public static void a(Context context) {
    }
}
