// Stand-in for an Ads proto message: c is its nested message, b that message's bytes (library code no registry serves).
package com.google.android.gms.internal.ads;

public final class W5_2 {
    public W5_2 c;
    public Object b;
}
