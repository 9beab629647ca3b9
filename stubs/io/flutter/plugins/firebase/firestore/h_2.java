// Stand-in for cloud_firestore's FlutterFirebaseFirestorePlugin: Y caches the Firestore instance of each app; a gives it.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;

public class h_2 {
    public static final HashMap<Object, Object> Y = new HashMap<>();

    public static FirebaseFirestore a(t_2 app) {
        synchronized (Y) {
            return (FirebaseFirestore) Y.computeIfAbsent(app.a, name -> new FirebaseFirestore());
        }
    }
}
