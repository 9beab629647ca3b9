// Stand-in for Firestore's Precondition.
package firestoremutation;

public final class Precondition {
    public static final Precondition NONE = new Precondition();
}
