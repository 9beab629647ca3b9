// Stand-in for the connected measurement GMS client: m() gives its service proxy.
package com.google.android.gms.internal.measurement;

public class b5_2 {
    private final a5_2 service;

    public b5_2(a5_2 service) {
        this.service = service;
    }

    public Object m() {
        return service;
    }
}
