// Stand-in for FirebaseStorage: its app, token providers and retry timeouts (f list, g metadata) (library code no registry serves).
package com.google.firebase.storage;

import appcheck.AppCheckProvider;
import appcore.AppInstance;
import auth.AuthProvider;

public class f_2 {
    public final AppInstance a;
    public long f = 120000;
    public long g = 120000;
    public AppCheckProvider appCheck;
    public AuthProvider auth;

    public f_2(AppInstance a) {
        this.a = a;
    }

    public AppCheckProvider a() {
        return appCheck;
    }

    public AuthProvider b() {
        return auth;
    }
}
