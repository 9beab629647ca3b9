// Stand-in for FirebaseFirestoreException.Code.
package com.google.firebase.firestore;

public enum G_2 { ABORTED, UNAVAILABLE }
