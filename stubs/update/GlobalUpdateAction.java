// Stand-in for Firebase heartbeat storage's global-day update (library code no registry serves).
package update;

import app.heartbeat.HeartBeatStorage;

import kotlin.jvm.functions.Function1;

import datastore.PreferenceEditor;

/** Writes the day of the global heartbeat under the global key. */
public final class GlobalUpdateAction implements Function1 {
    public final String date;

    public GlobalUpdateAction(HeartBeatStorage storage, String date) {
        this.date = date;
    }

    @Override
    public Object invoke(Object editor) {
        ((PreferenceEditor) editor).set(HeartBeatStorage.GLOBAL_KEY, date);
        return null;
    }
}
