// Stand-in for an Ads queue: a deque, also its lock.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class tu {
    public final ArrayDeque<lE> a = new ArrayDeque<>();
}
