// Stand-in for Dagger's InstanceFactory (library code no registry serves): the instance it provides.
package inject;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
