// Stand-in for an Ads template listener (type only).
package com.google.android.gms.internal.ads;

public class Pb {
}
