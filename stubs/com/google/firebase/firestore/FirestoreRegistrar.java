// Stand-in for Firestore's component registrar: a() builds the Firestore component from the container.
package com.google.firebase.firestore;

import components.ComponentContainer;

public class FirestoreRegistrar {
    public final ComponentContainer container;

    private FirestoreRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object a(ComponentContainer container) {
        return new FirestoreRegistrar(container);
    }
}
