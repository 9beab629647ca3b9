// Stand-in for Firestore's auth.User: the signed-in user's uid, null when unauthenticated.
package auth;

public final class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
