// Stand-in for the measurement SDK's flag value supplier (library code no registry serves).
package app.measure;

public interface FlagValueSupplier {
    Object getFlagValue();
}
