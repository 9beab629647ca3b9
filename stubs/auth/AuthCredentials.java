// Stand-in for Firestore's CredentialsProvider<User> (Firebase Auth tokens).
package auth;

public interface AuthCredentials {
}
