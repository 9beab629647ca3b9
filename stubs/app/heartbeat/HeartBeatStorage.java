// Stand-in for Firebase's heartbeat storage (library code no registry serves).
package app.heartbeat;

import android.content.Context;

import datastore.PreferenceKey;
import datastore.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Heartbeat store: the global key holds the day of the last global heartbeat, and each user agent
 * key holds the set of days that agent sent one.
 */
public final class HeartBeatStorage {
    public static final PreferenceKey GLOBAL_KEY = new PreferenceKey("fire-global");
    public final PreferenceStore dataStore;

    public HeartBeatStorage(Context context, String name) {
        this.dataStore = new PreferenceStore(context.getSharedPreferences("FirebaseHeartBeat" + name, 0));
    }

    // Days are UTC dates, so one heartbeat a calendar day wherever the device is.
    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    // Due unless the key already holds today, stored as a date or as a time in millis.
    public boolean isHeartBeatDue(PreferenceKey key, long millis) {
        Object last = dataStore.data().get(key.name);
        if (last instanceof Long) {
            last = formatDate((Long) last);
        }
        return !formatDate(millis).equals(last);
    }

    public ArrayList getAllHeartBeats() {
        ArrayList results = new ArrayList();
        for (Map.Entry<String, ?> entry : dataStore.data().entrySet()) {
            if (entry.getValue() instanceof Set) {
                results.add(new HeartBeatResult(entry.getKey(), new ArrayList<>(new TreeSet<>((Set<String>) entry.getValue()))));
            }
        }
        return results;
    }
}
