// Stand-in for a Mobile Ads flag key (library code no registry serves): the value it has when none is set.
package com.google.android.gms.internal.ads;

public class oa {
    public final Object defaultValue;

    public oa(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
