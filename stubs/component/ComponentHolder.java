// Stand-in for a Google SDK's component built from its config (library code no registry serves).
package component;

public class ComponentHolder {
    public ComponentHolder(ComponentConfig config) {
    }
}
