// Stand-in for Firebase Auth's API request: the app (c), the user (d) and the result callback (e).
package com.google.android.gms.internal.firebase_auth_api;

public class L_2 {
    public Object c;
    public Object d;
    public Object e;

    public L_2 e(Object app) {
        c = app;
        return this;
    }
}
