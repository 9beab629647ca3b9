// Stand-in for Firebase Sessions' component registrar: a() and b() build its two components.
package com.google.firebase.sessions;

import components.ComponentContainer;

public class FirebaseSessionsRegistrar {
    public final String component;

    private FirebaseSessionsRegistrar(String component) {
        this.component = component;
    }

    public static Object a(ComponentContainer container) {
        return new FirebaseSessionsRegistrar("sessions");
    }

    public static Object b(ComponentContainer container) {
        return new FirebaseSessionsRegistrar("datastore");
    }
}
