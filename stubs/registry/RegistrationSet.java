// Stand-in for a Firebase component built from a resolved dependency (library code no registry serves).
package registry;

public final class RegistrationSet {
    public final Object registration;

    public RegistrationSet(Object registration) {
        this.registration = registration;
    }
}
