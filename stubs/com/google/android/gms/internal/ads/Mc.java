// Stand-in for Mobile Ads request options (type only).
package com.google.android.gms.internal.ads;

public class Mc {
}
