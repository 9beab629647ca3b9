// Stand-in for firebase-abt's registrar: a builds the A/B testing component from its container.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public final x4.r_2 container;

    private AbtRegistrar(x4.r_2 container) {
        this.container = container;
    }

    public static Object a(x4.r_2 container) {
        return new AbtRegistrar(container);
    }
}
