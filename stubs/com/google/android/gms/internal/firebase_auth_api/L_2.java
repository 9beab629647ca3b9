// Stand-in for Firebase Auth's API request: the app, the user and the result callback.
package com.google.android.gms.internal.firebase_auth_api;

public class L_2 {
    public Object app;
    public Object user;
    public Object callback;

    public L_2 setApp(Object app) {
        this.app = app;
        return this;
    }
}
