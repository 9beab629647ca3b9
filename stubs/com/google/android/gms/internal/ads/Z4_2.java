// Stand-in for a Mobile Ads event listener (library code no registry serves).
package com.google.android.gms.internal.ads;

public interface Z4_2 {
    void o(a5_2 event);
}
