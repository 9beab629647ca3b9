// Stand-in for an Ads loaded listener (type only).
package com.google.android.gms.internal.ads;

public class Lb {
}
