// Stand-in for AndroidX DataStore's preference key factory (library code no registry serves).
package app.task;

import datastore.PreferenceKey;

public final class KeyFactory {
    public static PreferenceKey keyFor(String name) {
        return new PreferenceKey(name);
    }
}
