// Stand-in for the Flutter engine's plugin registry: plugins maps each plugin's class to the plugin.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineConnectionRegistry {
    public final Map<Class<?>, Object> plugins = new HashMap<>();

    public void add(Object plugin) {
        plugins.put(plugin.getClass(), plugin);
    }

    public void removeAll() {
        plugins.clear();
    }
}
