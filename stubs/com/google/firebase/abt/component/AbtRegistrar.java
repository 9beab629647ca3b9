// Stand-in for firebase-abt's registrar: a builds the A/B testing component.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(com.google.firebase.components.ComponentContainer container) {
        return new AbtRegistrar();
    }
}
