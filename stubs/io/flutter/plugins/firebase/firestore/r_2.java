// Stand-in for cloud_firestore's pigeon VoidResult: e reports success, a an error.
package io.flutter.plugins.firebase.firestore;

public interface r_2 {
    void e();

    void a(Throwable error);
}
