// Stand-in for Firestore's util.Assert, message first as its callers write it; fail() throws the error it builds.
package shared;

public final class Assertions {
    private Assertions() {
    }

    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + (args.length == 0 ? format : String.format(format, args)));
    }
}
