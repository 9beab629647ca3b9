// Stand-in for ML Kit's MlKitException (library code no registry serves).
package mlcommon;

public class TaskException extends Exception {
    public TaskException(String message, RuntimeException cause) {
        super(message, cause);
    }
}
