// Stand-in for the stream tracker the transport library keeps: b its lock, c the live set, d the
// termination event, e the manager told when the set empties (library code no registry serves).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashSet;

public final class V4_2 {
    public final Object b = new Object();
    public Object c = new HashSet<Object>();
    public Object d;
    public Object e;
}
