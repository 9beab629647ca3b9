// Stand-in for an Ads queue entry.
package com.google.android.gms.internal.ads;

public final class lE {
}
