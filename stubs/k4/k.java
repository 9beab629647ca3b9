// Stand-in for Firebase's FirebaseException.
package k4;

public class k extends Exception {
    public k(String message, Exception cause) {
        super(message, cause);
    }
}
