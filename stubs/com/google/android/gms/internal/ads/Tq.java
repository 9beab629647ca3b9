// Stand-in for an Ads mediation init listener (type only).
package com.google.android.gms.internal.ads;

public class Tq {
}
