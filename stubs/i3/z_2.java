// Stand-in for play-services-basement's Preconditions under its shipped name: h is checkNotNull.
package i3;

public final class z_2 {
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
