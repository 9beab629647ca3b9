// Stand-in for Firestore's LimboResolution (library code no registry serves): value is its document key once received.
package routes;

public class RouteOverride {
    public boolean enabled;
    public Object value;
}
