// Stand-in for Firebase Sessions' component registrar: a() and b() build its two components.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        return new FirebaseSessionsRegistrar();
    }

    public static Object b(ComponentContainer container) {
        return new FirebaseSessionsRegistrar();
    }
}
