// Stand-in for Mobile Ads rewarded ad (type only).
package com.google.android.gms.internal.ads;

public class of {
}
