// Stand-in for Play services' SignInCoordinator: the callback told of the sign-in result.
package com.google.android.gms.common.api.internal;

import app.common.result.ConnectionStatus;

public class z_2 {
    public Callback callback;

    public interface Callback {
        void onSignInResult(ConnectionStatus status);
    }
}
