// Stand-in for Firestore's TransformOperation.
package firestoremutation;

public interface TransformOperation {
}
