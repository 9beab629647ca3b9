// Stand-in for CameraX's OptionsBundle (library code no registry serves): a frozen copy of options.
package config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableOptions {
    public final Map<Object, Object> values;

    private ImmutableOptions(Map<Object, Object> values) {
        this.values = values;
    }

    public static ImmutableOptions from(OptionsBuilder builder) {
        return new ImmutableOptions(Collections.unmodifiableMap(new LinkedHashMap<>(builder.values)));
    }
}
