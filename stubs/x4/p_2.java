// Stand-in for Firebase's Qualified: a component type, here with no qualifier annotation.
package x4;

public final class p_2 {
    public final Class<?> type;

    private p_2(Class<?> type) {
        this.type = type;
    }

    public static p_2 a(Class<?> type) {
        return new p_2(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
