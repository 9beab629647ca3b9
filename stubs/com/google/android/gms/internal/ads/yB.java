// Stand-in for the Mobile Ads SDK's shaded CharMatcher.none().
package com.google.android.gms.internal.ads;

public final class yB extends vB {
    public static final vB b = new yB();

    @Override
    public boolean matches(char c) {
        return false;
    }
}
