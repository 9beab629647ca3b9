// Stand-in for an Ads listener chain: a.a1 is told of each event.
package com.google.android.gms.internal.ads;

public class kO {
    public final Node a = new Node();

    public interface Sink {
        void r(YN event);
    }

    public static final class Node {
        public Sink a1;
    }
}
