// Stand-in for Firestore's PersistentCacheSettings.
package com.google.firebase.firestore;

public class Z_2 extends V_2 {
}
