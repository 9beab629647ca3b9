// Stand-in for a Mobile Ads SDK shaded Guava CharMatcher subclass.
package com.google.android.gms.internal.ads;

public abstract class wB extends vB {
}
