// Stand-in for an Ads sized listener (type only).
package com.google.android.gms.internal.ads;

public class Rb {
}
