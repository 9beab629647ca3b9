// Stand-in for Play services' dynamite module loader: modules are found by name among those registered.
package app.task;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleLoader {
    public static final Map<String, Object> modules = new ConcurrentHashMap<>();

    public static ModuleLoader forContext(Context context) {
        return new ModuleLoader();
    }

    public Object instantiate(String className) throws Exception {
        Object module = modules.get(className);
        if (module == null) {
            throw new Exception("No acceptable module " + className + " found.");
        }
        return module;
    }
}
