// Stand-in for Play services' GoogleApiManager connection holder: its client, and how often it was resumed.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.c_2;

public class p_2 {
    public final c_2 b;
    public int resumed;

    public p_2(c_2 client) {
        this.b = client;
    }

    public void a() {
        resumed++;
    }
}
