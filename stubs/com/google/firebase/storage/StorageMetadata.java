// Stand-in for Firebase Storage's StorageMetadata: its JSON (library code no registry serves).
package com.google.firebase.storage;

import org.json.JSONObject;

public class StorageMetadata {
    public final JSONObject json;

    public StorageMetadata(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
