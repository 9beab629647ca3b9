// Stand-in for a protobuf-lite exception as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public class u5_2 extends Exception {
}
