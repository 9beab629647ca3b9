// Stand-in for Firestore's FieldTransform.
package firestoremutation;

import firestorepath.FieldPath;

public final class FieldTransform {
    /**
     * Both arguments are ignored here, unlike Firestore's, which keeps them.
     */
    public FieldTransform(FieldPath path, TransformOperation operation) {
    }
}
