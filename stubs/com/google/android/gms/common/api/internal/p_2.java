// Stand-in for Play services' GoogleApiManager connection holder: its client; a() resumes it (nothing to resume here).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.c_2;

public class p_2 {
    public c_2 b;

    public void a() {
    }
}
