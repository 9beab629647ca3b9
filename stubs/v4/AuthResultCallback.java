// Stand-in for Firebase Auth's sign-in result callback of an auth instance.
package v4;

import com.google.firebase.auth.FirebaseAuth;

public class AuthResultCallback {
    public AuthResultCallback(FirebaseAuth auth) {
    }
}
