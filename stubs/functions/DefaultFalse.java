// Stand-in for a Kotlin lambda object that answers false (library code no registry serves).
package functions;

public final class DefaultFalse {
    public static final DefaultFalse INSTANCE = new DefaultFalse();

    public boolean invoke(Object value) {
        return false;
    }
}
