// Stand-in for Mobile Ads native options (type only).
package com.google.android.gms.internal.ads;

public class pb {
}
