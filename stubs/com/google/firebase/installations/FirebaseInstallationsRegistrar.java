// Stand-in for firebase-installations' registrar: a builds the installations component.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(x4.r_2 container) {
        return new FirebaseInstallationsRegistrar();
    }
}
