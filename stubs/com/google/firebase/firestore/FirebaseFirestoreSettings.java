// Stand-in for FirebaseFirestoreSettings: persistence enabled and the cache settings.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public final boolean persistenceEnabled;
    public final LocalCacheSettings cacheSettings;

    public FirebaseFirestoreSettings(boolean persistenceEnabled, LocalCacheSettings cacheSettings) {
        this.persistenceEnabled = persistenceEnabled;
        this.cacheSettings = cacheSettings;
    }
}
