// Stand-in for a Firebase component built from a resolved dependency (library code no registry serves).
package registry;

public final class RegistrationSet {
    public RegistrationSet(Object registration) {
    }
}
