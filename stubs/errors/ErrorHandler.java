// Stand-in for a renamed single-method library interface (library code no registry serves).
package errors;

public interface ErrorHandler {
    Object throwCause(HandledException exception);
}
