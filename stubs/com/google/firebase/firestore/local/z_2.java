// Stand-in for Firestore's MemoryPersistence: its target cache (e), mutation queues by user (b) and
// remote document cache (g).
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.ads.wQ;
import java.util.ArrayList;
import java.util.HashMap;
import model.DocumentKey;

public final class z_2 {
    public final TargetCache e = new TargetCache();
    public final HashMap<Object, y_2> b = new HashMap<>();
    public final DocumentCache g = new DocumentCache();

    /** MemoryTargetCache: targets by target key (a) and the keys each target holds (b). */
    public static final class TargetCache {
        public final HashMap<Object, Object> a = new HashMap<>();
        public final wQ b = new wQ(0, false);
    }

    /** MemoryRemoteDocumentCache: documents by key; j removes all of the given keys. */
    public static final class DocumentCache {
        public final HashMap<DocumentKey, Object> docs = new HashMap<>();

        public void j(ArrayList<DocumentKey> keys) {
            for (DocumentKey key : keys) {
                docs.remove(key);
            }
        }
    }
}
