// Stand-in for Firestore's LocalDocumentsResult: the largest batch id and the changed documents.
package com.google.firebase.firestore.local;

import java.util.Iterator;
import java.util.Map;

public class LocalDocumentsResult {
    public final int batchId;
    public final Docs documents;

    private LocalDocumentsResult(int batchId, Docs documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    @SuppressWarnings("unchecked")
    public static LocalDocumentsResult fromOverlayedDocuments(int batchId, Object documents) {
        // Wraps the map as is; Firestore copies each overlayed entry's document into a key-sorted
        // map.
        return new LocalDocumentsResult(batchId, new Docs((Map<Object, Object>) documents));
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
