// Stand-in for the Firebase Storage server, which can't be had: an in-process server that keeps each
// object's metadata JSON by its path in its bucket (gs://bucket/path) and answers list and
// update-metadata requests from that state. put() puts an object in (no upload job exists in the tree).
package storagenet;

import android.net.Uri;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StorageServer {
    private static final TreeMap<String, JSONObject> objects = new TreeMap<>();

    /** Puts an object, named by its gs://bucket/path, in with its metadata, replacing any before it. */
    public static synchronized void put(String uri, JSONObject metadata) {
        objects.put(uri, metadata);
    }

    /**
     * The objects directly under the reference's path as items and the next path segment of deeper
     * objects as prefixes, in name order after pageToken, with at most maxResults items (1000 when
     * null) and nextPageToken when more remain.
     */
    static synchronized JSONObject list(Uri reference, Integer maxResults, String pageToken) throws JSONException {
        String bucket = "gs://" + reference.getAuthority() + "/";
        String base = reference.toString().endsWith("/") ? reference.toString() : reference + "/";
        int limit = maxResults == null ? 1000 : maxResults;
        JSONObject answer = new JSONObject();
        JSONArray items = new JSONArray();
        TreeSet<String> prefixes = new TreeSet<>();
        String last = null;
        for (String key : objects.tailMap(base, false).keySet()) {
            if (!key.startsWith(base)) {
                break;
            }
            String name = key.substring(bucket.length());
            if (pageToken != null && name.compareTo(pageToken) <= 0) {
                continue;
            }
            if (items.length() == limit) {
                answer.put("nextPageToken", last);
                break;
            }
            int slash = key.indexOf('/', base.length());
            if (slash < 0) {
                items.put(new JSONObject().put("name", name));
                last = name;
            } else {
                prefixes.add(key.substring(bucket.length(), slash + 1));
            }
        }
        return answer.put("items", items).put("prefixes", new JSONArray(prefixes));
    }

    /**
     * Replaces the object's top-level fields with the given ones and merges the keys of
     * customMetadata into its own (a null value removes its key); the whole metadata answers, or
     * null when the object does not exist.
     */
    static synchronized JSONObject update(Uri reference, JSONObject changes) throws JSONException {
        JSONObject object = objects.get(reference.toString());
        if (object == null) {
            return null;
        }
        for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject given = key.equals("customMetadata") ? changes.optJSONObject(key) : null;
            if (given == null) {
                object.put(key, changes.get(key));
                continue;
            }
            JSONObject custom = object.optJSONObject(key);
            if (custom == null) {
                object.put(key, custom = new JSONObject());
            }
            for (Iterator<String> names = given.keys(); names.hasNext(); ) {
                String name = names.next();
                if (given.isNull(name)) {
                    custom.remove(name);
                } else {
                    custom.put(name, given.get(name));
                }
            }
        }
        return object;
    }
}
