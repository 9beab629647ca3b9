// Stand-in for Firebase Storage's StorageMetadata: its JSON and reference (library code no registry serves).
package com.google.firebase.storage;

import org.json.JSONObject;

public class k {
    public final JSONObject json;
    public final m_2 reference;

    public k(JSONObject json, m_2 reference) {
        this.json = json;
        this.reference = reference;
    }

    public JSONObject a() {
        return json;
    }
}
