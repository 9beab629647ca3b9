// Stand-in for App Check's AppCheckToken: the token text.
package com.google.firebase.appcheck;

public class AppCheckToken {
    public final String token;

    public AppCheckToken(String token) {
        this.token = token;
    }
}
