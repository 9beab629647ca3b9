// Stand-in for Guava's Supplier (shaded in measurement).
package base;

public interface ValueSupplier {
    Object get();
}
