// Stand-in for Firestore's QueryView (library code no registry serves): state.routes is the view's synced document keys.
package routes;

public class RouteEntry {
    public final State state = new State();

    public static final class State {
        public Object routes;
    }
}
