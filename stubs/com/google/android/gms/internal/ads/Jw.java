// Stand-in for Mobile Ads' JavaScript message dispatcher (library code no registry serves): it keeps each message it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class Jw {
    public final List<String> methods = new ArrayList<>();
    public final List<JSONObject> data = new ArrayList<>();

    public void b(JSONObject data, String method) {
        this.data.add(data);
        methods.add(method);
    }
}
