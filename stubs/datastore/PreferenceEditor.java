// Stand-in for AndroidX DataStore's MutablePreferences (library code no registry serves).
package datastore;

import java.util.Map;

public final class PreferenceEditor {
    public final Map<String, Object> values;

    public PreferenceEditor(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(PreferenceKey key) {
        return values.get(key.name);
    }

    public void set(PreferenceKey key, Object value) {
        values.put(key.name, value);
    }
}
