// Stand-in for a media3 state transform.
package com.google.android.gms.internal.ads;

public interface jO {
    Object apply(Object state);
}
