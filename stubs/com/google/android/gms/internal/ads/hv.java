// Stand-in for the Mobile Ads SDK's trace tracker: it keeps the finished futures and flush count.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class hv {
    public final List<ev> finished = new ArrayList<>();
    public int flushes;

    public void a(ev future) { finished.add(future); }
    public void h() { flushes++; }
}
