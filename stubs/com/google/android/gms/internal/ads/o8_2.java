// Stand-in for Mobile Ads IClearcut binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface o8_2 extends IInterface {
}
