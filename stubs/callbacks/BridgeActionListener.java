// Stand-in for a Kotlin one-argument function type (library code no registry serves).
package callbacks;

public interface BridgeActionListener {
    Object invoke(Object argument);
}
