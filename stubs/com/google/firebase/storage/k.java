// Stand-in for Firebase Storage's StorageMetadata: its JSON (library code no registry serves).
package com.google.firebase.storage;

import org.json.JSONObject;

public class k {
    public final JSONObject json;

    public k(JSONObject json) {
        this.json = json;
    }

    public JSONObject a() {
        return json;
    }
}
