// Stand-in for Guava's Optional (shaded in measurement).
package base;

public final class MaybeValue {
    private final Object value;

    /**
     * Null means absent, as in Guava's fromNullable.
     */
    public MaybeValue(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
