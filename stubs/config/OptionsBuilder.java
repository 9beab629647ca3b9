// Stand-in for CameraX's MutableOptionsBundle (library code no registry serves): option values by key.
package config;

import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsBuilder implements options.MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public static OptionsBuilder create() {
        return new OptionsBuilder();
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Object retrieve(Object key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    public void insert(Object key, Object value) {
        values.put(key, value);
    }

    /**
     * The priority is ignored here; CameraX stores it and settles conflicting values by it.
     */
    public void putWithPriority(Object key, RequestPriority priority, Object value) {
        values.put(key, value);
    }
}
