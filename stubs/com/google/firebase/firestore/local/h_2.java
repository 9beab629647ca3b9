// Stand-in for Firestore's LocalDocumentsResult: the largest batch id (a) and the changed documents (b).
package com.google.firebase.firestore.local;

import java.util.Iterator;
import java.util.Map;

public class h_2 {
    public final int a;
    public final Docs b;

    private h_2(int a, Docs b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings("unchecked")
    public static h_2 a(int batchId, Object documents) {
        return new h_2(batchId, new Docs((Map<Object, Object>) documents));
    }

    public static final class Docs implements Iterable<Map.Entry<Object, Object>> {
        private final Map<Object, Object> map;

        Docs(Map<Object, Object> map) {
            this.map = map;
        }

        public int size() {
            return map.size();
        }

        @Override
        public Iterator<Map.Entry<Object, Object>> iterator() {
            return map.entrySet().iterator();
        }
    }
}
