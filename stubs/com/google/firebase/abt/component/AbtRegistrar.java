// Stand-in for firebase-abt's registrar: a builds the A/B testing component.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(x4.r_2 container) {
        return new AbtRegistrar();
    }
}
