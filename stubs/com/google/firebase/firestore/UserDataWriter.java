// Stand-in for Firestore's UserDataWriter (library code no registry serves).
package com.google.firebase.firestore;

public final class UserDataWriter {
    public UserDataWriter(int kind, FirebaseFirestore firestore, ServerTimestampBehavior serverTimestampBehavior) {
    }
}
