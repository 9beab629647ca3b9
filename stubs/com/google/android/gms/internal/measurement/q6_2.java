// Stand-in for Phenotype's PhenotypeFlag: i indexes flags by name; e cached, a the pending snapshot, h its source, g the invalidation counter.
package com.google.android.gms.internal.measurement;

import app.config.PendingSnapshot;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class q6_2 {
    public static final N2_2 i = new N2_2(0);

    static {
        i.b = new ConcurrentHashMap<String, j6_2>();
    }

    public boolean e;
    public PendingSnapshot a;
    public Source h = () -> false;
    public final Counter g = new Counter();

    public interface Source {
        boolean V();
    }

    public static final class Counter {
        public final Object b = new AtomicInteger();
    }
}
