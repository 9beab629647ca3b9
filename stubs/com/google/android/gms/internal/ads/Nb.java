// Stand-in for an Ads click listener (type only).
package com.google.android.gms.internal.ads;

public class Nb {
}
