// Stand-in for cloud_firestore's pigeon VoidResult: success reports success, error an error.
package io.flutter.plugins.firebase.firestore;

public interface VoidResult {
    void success();

    void error(Throwable error);
}
