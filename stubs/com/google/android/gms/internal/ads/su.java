// Stand-in for an Ads adapter wrapper: a is the adapter; a() whether it is initialized.
package com.google.android.gms.internal.ads;

public class su {
    public final ud a;
    public boolean initialized;

    public su(ud adapter) {
        this.a = adapter;
    }

    public boolean a() {
        return initialized;
    }
}
