// Stand-in for Firestore's RemoteDocumentCache.
package com.google.firebase.firestore.local;

import docs.Document;
import docs.ReadOffset;
import java.util.Map;

public interface RemoteDocumentCache {
    Map<Object, Document> getAll(String collectionGroup, ReadOffset offset, int limit);

    Document get(Object key);
}
