// Stand-in for Firebase Storage's ListResult: item names, prefixes and the next page token parsed
// from a list response (library code no registry serves).
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListResult {
    public final List<String> items = new ArrayList<>();
    public final List<String> prefixes = new ArrayList<>();
    public String pageToken;

    public static ListResult fromJson(FirebaseStorage storage, JSONObject json) throws JSONException {
        ListResult result = new ListResult();
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            result.items.add(items.getJSONObject(i).getString("name"));
        }
        JSONArray prefixes = json.optJSONArray("prefixes");
        for (int i = 0; prefixes != null && i < prefixes.length(); i++) {
            result.prefixes.add(prefixes.getString(i));
        }
        result.pageToken = json.optString("nextPageToken", null);
        return result;
    }
}
