// Stand-in for a library exception handed to ErrorHandler (library code no registry serves).
package errors;

public class HandledException extends Exception {
    public HandledException(String message) {
        super(message);
    }
}
