// Stand-in for AndroidX DataStore<Preferences>, kept in SharedPreferences (library code no registry serves).
package datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Map<String, ?> data() {
        return prefs.getAll();
    }

    // Runs the action on a copy of the stored values, then writes the copy back whole.
    public synchronized void edit(Function1 action) {
        PreferenceEditor editor = new PreferenceEditor(new HashMap<>(prefs.getAll()));
        action.invoke(editor);
        SharedPreferences.Editor out = prefs.edit().clear();
        for (Map.Entry<String, Object> entry : editor.values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) {
                out.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof String) {
                out.putString(entry.getKey(), (String) value);
            } else {
                out.putStringSet(entry.getKey(), (Set<String>) value);
            }
        }
        out.commit();
    }
}
