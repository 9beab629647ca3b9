// Stand-in for an Ads message with repeated images.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class fN {
    public final List<WM> images = new ArrayList<>();

    public void J(WM image) {
        images.add(image);
    }
}
