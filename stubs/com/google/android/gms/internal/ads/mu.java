// Stand-in for Mobile Ads mediation adapter exception.
package com.google.android.gms.internal.ads;

public class mu extends Exception {
    public mu(Throwable cause) {
        super(cause);
    }
}
