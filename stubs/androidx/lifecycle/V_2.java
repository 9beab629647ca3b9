// Stand-in for Firebase Functions' JSON decoder (R8 put it under this package): JSON objects become
// maps, arrays become lists, JSON null becomes null, other values stay as they are; a missing value
// (Java null) is refused.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class V_2 {
    public static Object a(Object json) {
        if (json == null) {
            throw new IllegalArgumentException("No value to decode");
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, a(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(a(array.opt(i)));
            }
            return list;
        }
        return json;
    }
}
