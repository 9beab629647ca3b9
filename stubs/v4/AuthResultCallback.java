// Stand-in for Firebase Auth's sign-in result callback of an auth instance.
package v4;

import com.google.firebase.auth.FirebaseAuth;

public class AuthResultCallback {
    public final FirebaseAuth auth;

    public AuthResultCallback(FirebaseAuth auth) {
        this.auth = auth;
    }
}
