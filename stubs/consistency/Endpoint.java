// Stand-in for a Firestore proto value type the first commit lacks (library code no registry serves).
package consistency;

public final class Endpoint {
}
