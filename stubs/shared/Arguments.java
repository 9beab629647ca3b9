// Stand-in for Firestore's Preconditions.checkNotNull.
package shared;

public final class Arguments {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
