// Stand-in for firebase-installations' registrar: a builds the installations component.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(com.google.firebase.components.ComponentContainer container) {
        return new FirebaseInstallationsRegistrar();
    }
}
