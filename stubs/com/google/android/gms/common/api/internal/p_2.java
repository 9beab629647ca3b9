// Stand-in for Play services' GoogleApiManager connection holder: its client; resume() resumes it (nothing to resume here).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.c_2;

public class p_2 {
    public c_2 client;

    public void resume() {
    }
}
