// Stand-in for Firestore's Assert: fail() throws the assertion error it builds.
package app.task;

public final class Assertions {
    public static AssertionError fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
