// Stand-in for Remote Config's ConfigGetParameterHandler: c is the activated cache, d the defaults
// cache; c(cache, key) reads a string value, a(key, container) tells the listeners a value was read
// (none are registered in this app), d(key, type) logs that no value exists.
package w5;

import android.util.Log;

public class j_2 {
    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public j_2(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    public static String c(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.c();
        if (container == null) {
            return null;
        }
        return container.getConfigs().optString(key, null);
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public void a(String key, ConfigContainer container) {
    }
}
