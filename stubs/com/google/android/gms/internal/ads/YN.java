// Stand-in for an Ads event (type only).
package com.google.android.gms.internal.ads;

public class YN {
}
