// Stand-in for FirebaseApp (Firebase is not served): e() is the default app, c(type) one of its
// components, created on first use.
package k4;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized h_2 e() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    public synchronized <T> T c(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    /** Drops the default app, as a new process would. */
    public static synchronized void reset() {
        instance = null;
    }
}
