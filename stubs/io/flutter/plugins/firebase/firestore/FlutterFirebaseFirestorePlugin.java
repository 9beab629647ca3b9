// Stand-in for cloud_firestore's FlutterFirebaseFirestorePlugin: firestoreInstanceCache caches the Firestore instance of each app; getFirestoreFromPigeon gives it.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;

public class FlutterFirebaseFirestorePlugin {
    public static final HashMap<Object, Object> firestoreInstanceCache = new HashMap<>();

    public static FirebaseFirestore getFirestoreFromPigeon(FirestorePigeonFirebaseApp app) {
        synchronized (firestoreInstanceCache) {
            return (FirebaseFirestore) firestoreInstanceCache.computeIfAbsent(app.appName, name -> new FirebaseFirestore());
        }
    }
}
