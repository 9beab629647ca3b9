// Stand-in for the Mobile Ads SDK's shaded Guava CharMatcher.
package com.google.android.gms.internal.ads;

public abstract class vB {
    public abstract boolean matches(char c);
}
