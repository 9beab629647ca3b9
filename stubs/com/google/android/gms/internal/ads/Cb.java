// Stand-in for Mobile Ads native ad view delegate (type only).
package com.google.android.gms.internal.ads;

public class Cb {
}
