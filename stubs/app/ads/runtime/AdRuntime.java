// Stand-in for Mobile Ads' runtime singleton: the init gate (keys opened per context) and the settings store.
package app.ads.runtime;

import android.content.Context;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final Gate gate = new Gate();
    public final Store store = new Store();

    public static final class Gate {
        public final Set<Object> opened = ConcurrentHashMap.newKeySet();

        public boolean isOpen(Context context, Object key, Object value) {
            return opened.contains(key);
        }

        public void open(Context context, Object key, Object value) {
            opened.add(key);
        }
    }

    public static final class Store {
        public final Snapshot snapshot = new Snapshot();

        public Snapshot current() {
            return snapshot;
        }
    }

    public static final class Snapshot {
        public final Config config = new Config();

        public Config config() {
            return config;
        }
    }

    public static final class Config {
        public final HashMap<String, Object> adapterSettings = new HashMap<>();
    }
}
