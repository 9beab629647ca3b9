// Stand-in for an Ads unified listener (type only).
package com.google.android.gms.internal.ads;

public class Tb {
}
