// Stand-in for Firestore's ServerTimestampBehavior (library code no registry serves).
package com.google.firebase.firestore;

public enum ServerTimestampBehavior {
    DEFAULT
}
