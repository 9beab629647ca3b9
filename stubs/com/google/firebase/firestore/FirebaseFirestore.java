// Stand-in for FirebaseFirestore.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    /** The user-data reader that parses written maps. */
    public final firestoreparse.UserDataReader h = new firestoreparse.UserDataReader();

    /** The stored documents by key: the stand-in's backend. */
    public final java.util.Map<Object, java.util.Map<Object, Object>> documents = new java.util.HashMap<>();

    /** The client provider (FirestoreClientProvider), whose client works on this instance's documents. */
    public final app.bridge2.MultiRoleHandler clientProvider = new app.bridge2.MultiRoleHandler(new D_2(this));

    /** The document at path. */
    public o_2 d(String path) {
        return new o_2(path, this);
    }

    /** Checks that the reference belongs to this instance. */
    public o_2 k(o_2 reference) {
        if (reference.b != this) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
        return reference;
    }
}
