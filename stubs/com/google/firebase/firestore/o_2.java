// Stand-in for Firestore's DocumentReference: its key (a) and FirebaseFirestore (b).
package com.google.firebase.firestore;

public class o_2 {
    public final Object a;
    public final FirebaseFirestore b;

    public o_2(Object a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    /** Writes data here as options say: replace, merge every field, or merge only the listed paths. */
    public com.google.android.gms.tasks.Task<Void> e(java.util.Map<?, ?> data, q0_2 options) {
        synchronized (b.documents) {
            java.util.Map<Object, Object> document = b.documents.get(a);
            if (!options.a || document == null) {
                document = new java.util.LinkedHashMap<>();
                b.documents.put(a, document);
            }
            if (options.a && options.b != null) {
                for (String path : options.b) {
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
