// Stand-in for an Ads class whose static a is read to run its class initialisation.
package com.google.android.gms.internal.ads;

public final class n8_2 {
    public static final int a = 0;
}
