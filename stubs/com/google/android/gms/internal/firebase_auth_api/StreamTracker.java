// Stand-in for the stream tracker the transport library keeps: its lock, the live streams, the
// termination event, and the manager told when the set empties (library code no registry serves).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashSet;

public final class StreamTracker {
    public final Object lock = new Object();
    public Object liveStreams = new HashSet<Object>();
    public Object terminationEvent;
    public Object manager;
}
