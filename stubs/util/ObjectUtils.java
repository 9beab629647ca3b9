// Stand-in for Kotlin's Intrinsics equality helpers under a shipped name, on java.util.Objects.
package util;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashOf(Object value) {
        return Objects.hashCode(value);
    }
}
