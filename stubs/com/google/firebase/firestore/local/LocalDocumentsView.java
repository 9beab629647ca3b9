// Stand-in for Firestore's LocalDocumentsView over a remote document cache and an overlay cache:
// populateOverlays adds the stored overlays of keys that have none yet; computeViews gives the
// documents sorted by key.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class LocalDocumentsView {
    public final Object remoteDocumentCache;
    public final Object documentOverlayCache;

    public LocalDocumentsView(Object remoteDocumentCache, Object documentOverlayCache) {
        this.remoteDocumentCache = remoteDocumentCache;
        this.documentOverlayCache = documentOverlayCache;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void populateOverlays(Map overlays, Set keys) {
        TreeSet<Object> missing = new TreeSet<>();
        for (Object key : keys) {
            if (!overlays.containsKey(key)) {
                missing.add(key);
            }
        }
        overlays.putAll(((DocumentOverlayCache) documentOverlayCache).getOverlays(missing));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object computeViews(Map documents, Map overlays, Set existenceChangedKeys) {
        return new TreeMap<Object, Object>(documents);
    }
}
