// Stand-in for a GMS base internal connection object (library code no registry serves): a is its listener.
package com.google.android.gms.common.api.internal;

public class j_2 {
    public Object a;
}
