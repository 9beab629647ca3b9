// Stand-in for Firestore's Query (library code no registry serves).
package routes;

public class RouteKey {
}
