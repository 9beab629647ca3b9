// Stand-in for the exception an exhaustive when throws on an unknown value (library code no registry serves).
package errors;

public class InvalidEnumException extends RuntimeException {
    public InvalidEnumException(byte unused, int code) {
        super("Unexpected value " + code);
    }
}
