// Stand-in for androidx.core's Preconditions.checkState, message first as its caller writes it.
package helpers;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
