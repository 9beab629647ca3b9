// Stand-in for Phenotype's flag registry: a is told when flags change; b holds the subscribers.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CopyOnWriteArrayList;

public class A6_2 {
    public Notifier a;
    public final Subscribers b = new Subscribers();

    public interface Notifier {
        void zza();
    }

    public static final class Subscribers {
        public final CopyOnWriteArrayList<n6_2> f = new CopyOnWriteArrayList<>();
    }

    public A6_2(Notifier notifier) {
        this.a = notifier;
    }
}
