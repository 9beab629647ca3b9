// Stand-in for an ML Kit component instance chosen by kind (library code no registry serves).
package app.instances;

public final class ComponentInstance {
    public final int kind;

    public ComponentInstance(int kind) {
        this.kind = kind;
    }
}
