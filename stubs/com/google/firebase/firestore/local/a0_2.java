// Stand-in for Firestore's LocalDocumentsView over a remote document cache (b) and an overlay cache (d):
// o() adds the stored overlays of keys that have none yet; a() gives the documents sorted by key.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class a0_2 {
    public final Object b;
    public final Object d;

    public a0_2(Object b, Object d) {
        this.b = b;
        this.d = d;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void o(Map overlays, Set keys) {
        TreeSet<Object> missing = new TreeSet<>();
        for (Object key : keys) {
            if (!overlays.containsKey(key)) {
                missing.add(key);
            }
        }
        overlays.putAll(((DocumentOverlayCache) d).getOverlays(missing));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object a(Map documents, Map overlays, Set existenceChangedKeys) {
        return new TreeMap<Object, Object>(documents);
    }
}
