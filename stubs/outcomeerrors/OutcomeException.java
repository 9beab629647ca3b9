// Stand-in for androidx.credentials' ClearCredentialException.
package outcomeerrors;

public class OutcomeException extends Exception {
    public OutcomeException(String message) {
        super(message);
    }
}
