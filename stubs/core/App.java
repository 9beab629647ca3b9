// Stand-in for FirebaseApp.getInstance(name): one app per name.
package core;

import java.util.HashMap;
import java.util.Map;

public class App {
    private static final Map<String, App> apps = new HashMap<>();

    public static synchronized App named(String name) {
        return apps.computeIfAbsent(name, n -> new App());
    }
}
