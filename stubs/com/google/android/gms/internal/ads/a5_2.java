// Stand-in for a Mobile Ads event (library code no registry serves).
package com.google.android.gms.internal.ads;

public class a5_2 {
}
