// Stand-in for App Check's DefaultAppCheckTokenResult: a token and the error that came with it, if any.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseException;

public class DefaultAppCheckTokenResult {
    public final String token;
    public final FirebaseException error;

    public DefaultAppCheckTokenResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }
}
