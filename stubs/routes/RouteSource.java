// Stand-in for Firestore's SyncEngine as its target lookup sees it (library code no registry serves).
package routes;

public interface RouteSource {
    RouteTable table();
}
