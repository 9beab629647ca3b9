// Stand-in for Remote Config's ConfigGetParameterHandler: getStringFromCache reads a string value,
// callListeners tells the listeners a value was read (none are registered in this app),
// logParameterValueDoesNotExist logs that no value exists.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.activatedConfigsCache = activated;
        this.defaultConfigsCache = defaults;
    }

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getBlocking();
        if (container == null) {
            return null;
        }
        return container.getConfigs().optString(key, null);
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public void callListeners(String key, ConfigContainer container) {
    }
}
