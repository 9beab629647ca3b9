// Stand-in for ML Kit's Firelog config factory: one config per spec, made once (library code no registry serves).
package app.flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigFactory {
    private final Map<ConfigSpec, FirelogConfig> configs = new ConcurrentHashMap<>();

    public ConfigFactory(int kind) {
    }

    public Object create(ConfigSpec spec) {
        return configs.computeIfAbsent(spec, s -> new FirelogConfig());
    }
}
