// Stand-in for Firebase Auth's token provider interop (library code no registry serves).
package auth;

public interface AuthProvider {
}
