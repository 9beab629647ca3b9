// Stand-in for cloud_firestore's pigeon FirebaseApp message: the app's name.
package io.flutter.plugins.firebase.firestore;

public class t_2 {
    public final String a;

    public t_2(String appName) {
        this.a = appName;
    }
}
