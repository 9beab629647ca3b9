// Stand-in for a renamed library marker interface (library code no registry serves).
package app.registry;

public interface ComponentRegistrar2 {
}
