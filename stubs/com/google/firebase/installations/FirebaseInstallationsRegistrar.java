// Stand-in for firebase-installations' registrar: a builds the installations component from its container.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public final x4.r_2 container;

    private FirebaseInstallationsRegistrar(x4.r_2 container) {
        this.container = container;
    }

    public static Object a(x4.r_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
