// Stand-in for the measurement flag supplier interface (library code no registry serves).
package flags;

public interface FlagSupplier {
    Object zza();
}
