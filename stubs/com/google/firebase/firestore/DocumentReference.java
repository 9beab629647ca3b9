// Stand-in for Firestore's DocumentReference: its key and FirebaseFirestore.
package com.google.firebase.firestore;

public class DocumentReference {
    public final Object key;
    public final FirebaseFirestore firestore;

    public DocumentReference(Object key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    /** Writes data here as options say: replace, merge every field, or merge only the listed paths. */
    public com.google.android.gms.tasks.Task<Void> set(java.util.Map<?, ?> data, SetOptions options) {
        synchronized (firestore.documents) {
            java.util.Map<Object, Object> document = firestore.documents.get(key);
            if (!options.merge || document == null) {
                document = new java.util.LinkedHashMap<>();
                firestore.documents.put(key, document);
            }
            if (options.merge && options.fieldPaths != null) {
                for (String path : options.fieldPaths) {
                    // A listed path missing from data deletes the field here, while Firestore
                    // rejects such a field mask with IllegalArgumentException.
                    if (data.containsKey(path)) {
                        document.put(path, data.get(path));
                    } else {
                        document.remove(path);
                    }
                }
            } else {
                document.putAll(data);
            }
        }
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
