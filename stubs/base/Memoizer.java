// Stand-in for Guava's Suppliers.memoize (shaded in measurement): computes once, then caches.
package base;

public final class Memoizer {
    private Memoizer() {
    }

    public static ValueSupplier memoize(ValueSupplier delegate) {
        return new ValueSupplier() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
