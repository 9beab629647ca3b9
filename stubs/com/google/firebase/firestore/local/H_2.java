// Stand-in for Firestore's RemoteDocumentCache.
package com.google.firebase.firestore.local;

import docs.Document;
import docs.ReadOffset;
import java.util.Map;

public interface H_2 {
    Map<Object, Document> n(String collectionGroup, ReadOffset offset, int limit);

    Document h(Object key);
}
