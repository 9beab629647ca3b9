// Stand-in for an Ads flag: o() reads its key in the client flag store.
package com.google.android.gms.internal.ads;

import adsclientinternal.ClientSingleton;

public final class Na {
    public static final Na b = new Na(new oa(Boolean.FALSE));
    public final oa key;

    public Na(oa key) {
        this.key = key;
    }

    public Object o() {
        return ClientSingleton.instance.flags.read(key);
    }
}
