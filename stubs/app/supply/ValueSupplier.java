// Stand-in for a renamed library marker interface (library code no registry serves).
package app.supply;

public interface ValueSupplier {
}
