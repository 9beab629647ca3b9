// Stand-in for gRPC's Preconditions.checkState, message first.
package verification;

public final class StateChecks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
