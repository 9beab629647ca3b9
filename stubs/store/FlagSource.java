// Stand-in for the measurement SDK's Phenotype flag source: the flag values set on the device, by key
// (library code no registry serves).
package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagSource {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public Object read(String key, Object defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
