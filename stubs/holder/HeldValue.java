// Stand-in for a provided value type (Dagger-style; library code no registry serves).
package holder;

public interface HeldValue {
}
