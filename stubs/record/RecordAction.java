// Stand-in for Firebase heartbeat storage's per-agent day record (library code no registry serves).
package record;

import app.heartbeat.HeartBeatStorage;

import kotlin.jvm.functions.Function1;

import datastore.PreferenceEditor;
import datastore.PreferenceKey;

import java.util.HashSet;
import java.util.Set;

/** Adds the day to the user agent's set of heartbeat days; a day already there is kept once. */
public final class RecordAction implements Function1 {
    public final String date;
    public final PreferenceKey key;

    public RecordAction(HeartBeatStorage storage, String date, String userAgent, PreferenceKey key) {
        this.date = date;
        this.key = key;
    }

    @Override
    public Object invoke(Object editor) {
        PreferenceEditor preferences = (PreferenceEditor) editor;
        Object stored = preferences.get(key);
        Set<String> dates = stored == null ? new HashSet<>() : new HashSet<>((Set<String>) stored);
        dates.add(date);
        preferences.set(key, dates);
        return null;
    }
}
