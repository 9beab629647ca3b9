// Stand-in for AndroidX DataStore's Preferences.Key (library code no registry serves).
package datastore;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
