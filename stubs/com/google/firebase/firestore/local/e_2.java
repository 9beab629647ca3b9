// Stand-in for Firestore's IndexBackfiller: its stores (c, d; c.b.b is the index manager, d.b.f the local
// documents view), the number of documents it backfills per run (e) and the delay between runs (f).
package com.google.firebase.firestore.local;

import docs.ReadOffset;

public class e_2 {
    public Store c;
    public Store d;
    public int e;
    public static final long f = 60000L;

    public static class Store {
        public Parts b;
    }

    public static class Parts {
        public IndexManager b;
        public a0_2 f;
    }

    public interface IndexManager {
        String g();

        ReadOffset l(String collectionGroup);

        void h(h_2.Docs changedDocuments);

        void b(String collectionGroup, ReadOffset offset);
    }
}
