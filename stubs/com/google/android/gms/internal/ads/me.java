// Stand-in for Mobile Ads interstitial manager (type only).
package com.google.android.gms.internal.ads;

public class me {
}
