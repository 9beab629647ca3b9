// Stand-in for Mobile Ads active-view JS engine: a runs a JS function with a JSON argument.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class mj {
    public Engine a;

    public interface Engine {
        void c(JSONObject json, String function);
    }
}
