// Stand-in for a Mobile Ads SDK switch whose value o() tells whether background loading is on.
package com.google.android.gms.internal.ads;

public final class Sa {
    public static final class Switch {
        public volatile Boolean value = Boolean.FALSE;

        public Object o() {
            return value;
        }
    }

    public static final Switch j = new Switch();
}
