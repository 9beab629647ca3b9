// Stand-in for Mobile Ads IAdapterCreator (type only).
package com.google.android.gms.internal.ads;

public class sd {
}
