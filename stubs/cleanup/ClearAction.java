// Stand-in for Firebase heartbeat storage's clear of stored heartbeats (library code no registry serves).
package cleanup;

import app.heartbeat.HeartBeatStorage;

import kotlin.jvm.functions.Function1;

import datastore.PreferenceEditor;

/** Removes every user agent's heartbeats; the global key stays. */
public final class ClearAction implements Function1 {
    public ClearAction(HeartBeatStorage storage) {
    }

    @Override
    public Object invoke(Object editor) {
        ((PreferenceEditor) editor).values.keySet().removeIf(key -> !key.equals(HeartBeatStorage.GLOBAL_KEY.name));
        return null;
    }
}
