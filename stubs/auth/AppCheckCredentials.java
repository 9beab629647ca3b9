// Stand-in for Firestore's CredentialsProvider<String> (App Check tokens).
package auth;

public interface AppCheckCredentials {
}
