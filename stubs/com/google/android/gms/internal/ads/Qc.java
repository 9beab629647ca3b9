// Stand-in for Mobile Ads media options (type only).
package com.google.android.gms.internal.ads;

public class Qc {
}
