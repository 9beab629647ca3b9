// Stand-in for datatransport's component registrar: each method builds a transport factory (default, legacy, cct).
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return new TransportRegistrar();
    }

    public static Object b(ComponentContainer container) {
        return new TransportRegistrar();
    }

    public static Object c(ComponentContainer container) {
        return new TransportRegistrar();
    }
}
