// Stand-in for protobuf-lite message builder: b is the message built, d() builds it.
package com.google.android.gms.internal.ads;

public class wL {
    public Object b;

    public wL(Object message) {
        this.b = message;
    }

    public void b() {
    }

    public Object d() {
        return b;
    }
}
