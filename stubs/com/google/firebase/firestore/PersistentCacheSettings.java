// Stand-in for Firestore's PersistentCacheSettings.
package com.google.firebase.firestore;

public class PersistentCacheSettings extends LocalCacheSettings {
}
