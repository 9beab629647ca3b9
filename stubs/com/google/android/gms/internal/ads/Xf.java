// Stand-in for Mobile Ads in-app browser manager (type only).
package com.google.android.gms.internal.ads;

public class Xf {
}
