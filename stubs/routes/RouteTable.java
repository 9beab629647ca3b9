// Stand-in for Firestore's SyncEngine state (library code no registry serves): query views, queries by target, limbo resolutions by target.
package routes;

import java.util.HashMap;

public class RouteTable {
    public final HashMap<RouteKey, RouteEntry> entries = new HashMap<>();
    public final HashMap<Integer, java.util.List<RouteKey>> keysById = new HashMap<>();
    public final HashMap<Integer, RouteOverride> overrides = new HashMap<>();
}
