// Stand-in for cloud_firestore's pigeon FirebaseApp message: the app's name.
package io.flutter.plugins.firebase.firestore;

public class FirestorePigeonFirebaseApp {
    public final String appName;

    public FirestorePigeonFirebaseApp(String appName) {
        this.appName = appName;
    }
}
