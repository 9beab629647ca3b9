// Stand-in for Mobile Ads rewarded-video init: its context, the adapter creator c.a.d, and d, the adapter lookup.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

public class Ei {
    public final Context a;
    public final Creator c = new Creator();
    public final Lookup d;

    public interface Lookup {
        xq a(JSONObject json, String adapterId) throws mu;
    }

    public static final class Creator {
        public final Holder a = new Holder();
    }

    public static final class Holder {
        public final Object d = new AtomicReference<sd>();
    }

    public Ei(Context context, Lookup lookup) {
        this.a = context;
        this.d = lookup;
    }
}
