// Stand-in for a library component chosen by kind (library code no registry serves).
package defaults;

public final class DefaultComponent {
    public DefaultComponent(int kind) {
    }
}
