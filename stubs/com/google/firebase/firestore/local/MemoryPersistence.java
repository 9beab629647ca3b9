// Stand-in for Firestore's MemoryPersistence: its target cache, mutation queues by user and remote
// document cache.
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.ads.wQ;
import java.util.ArrayList;
import java.util.HashMap;
import model.DocumentKey;

public final class MemoryPersistence {
    public final TargetCache targetCache = new TargetCache();
    public final HashMap<Object, MemoryMutationQueue> mutationQueues = new HashMap<>();
    public final DocumentCache remoteDocumentCache = new DocumentCache();

    /** MemoryTargetCache: targets by target key and the keys each target holds. */
    public static final class TargetCache {
        public final HashMap<Object, Object> targets = new HashMap<>();
        public final wQ references = new wQ(0, false);
    }

    /** MemoryRemoteDocumentCache: documents by key; removeAll removes all of the given keys. */
    public static final class DocumentCache {
        public final HashMap<DocumentKey, Object> docs = new HashMap<>();

        public void removeAll(ArrayList<DocumentKey> keys) {
            for (DocumentKey key : keys) {
                docs.remove(key);
            }
        }
    }
}
