// Stand-in for FirebaseFirestore.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    /** The user-data reader that parses written maps. */
    public final firestoreparse.UserDataReader userDataReader = new firestoreparse.UserDataReader();

    /** The stored documents by key: the stand-in's backend. */
    public final java.util.Map<Object, java.util.Map<Object, Object>> documents = new java.util.HashMap<>();

    /** The client provider (FirestoreClientProvider), whose client works on this instance's documents. */
    public final app.bridge2.MultiRoleHandler clientProvider = new app.bridge2.MultiRoleHandler(new ClientFactory(this));

    /** The document at path. */
    public DocumentReference document(String path) {
        return new DocumentReference(path, this);
    }

    /** Checks that the reference belongs to this instance. */
    public DocumentReference validateReference(DocumentReference reference) {
        if (reference.firestore != this) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
        return reference;
    }
}
