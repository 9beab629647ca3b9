// Stand-in for an Ads custom format listener (type only).
package com.google.android.gms.internal.ads;

public class Kb {
}
