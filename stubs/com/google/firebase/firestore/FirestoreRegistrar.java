// Stand-in for Firestore's component registrar: a() builds the Firestore component.
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public class FirestoreRegistrar {
    public static Object a(ComponentContainer container) {
        return new FirestoreRegistrar();
    }
}
