// Stand-in for FirebaseStorage: its app, token providers and retry timeouts for list and metadata requests (library code no registry serves).
package com.google.firebase.storage;

import appcheck.AppCheckProvider;
import appcore.AppInstance;
import auth.AuthProvider;

public class FirebaseStorage {
    public final AppInstance app;
    public long listRetryTimeMillis = 120000;
    public long metadataRetryTimeMillis = 120000;
    public AppCheckProvider appCheck;
    public AuthProvider auth;

    public FirebaseStorage(AppInstance app) {
        this.app = app;
    }

    public AppCheckProvider getAppCheckProvider() {
        return appCheck;
    }

    public AuthProvider getAuthProvider() {
        return auth;
    }
}
