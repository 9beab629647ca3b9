// Stand-in for datatransport's component registrar: each method builds a transport factory for one destination.
package com.google.firebase.datatransport;

import components.ComponentContainer;

public class TransportRegistrar {
    public final String destination;

    private TransportRegistrar(String destination) {
        this.destination = destination;
    }

    public static Object a(ComponentContainer container) {
        return new TransportRegistrar("default");
    }

    public static Object b(ComponentContainer container) {
        return new TransportRegistrar("legacy");
    }

    public static Object c(ComponentContainer container) {
        return new TransportRegistrar("cct");
    }
}
