// Stand-in for a Firebase component the container resolves (library code no registry serves).
package registry;

public class Registration {
}
