// Stand-in for Mobile Ads MobileAds settings manager (type only).
package com.google.android.gms.internal.ads;

public class ue {
}
