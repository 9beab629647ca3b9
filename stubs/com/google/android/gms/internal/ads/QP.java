// Stand-in for the consent server's response as the UMP flow carries it: the JSON body (library code no registry serves).
package com.google.android.gms.internal.ads;

public final class QP {
    public final String body;

    public QP(String body) {
        this.body = body;
    }
}
