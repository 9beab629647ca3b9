// Stand-in for Firestore's FieldTransform: a field path and its operation.
package firestoremutation;

import firestorepath.FieldPath;

public final class FieldTransform {
    public final FieldPath path;
    public final TransformOperation operation;

    public FieldTransform(FieldPath path, TransformOperation operation) {
        this.path = path;
        this.operation = operation;
    }
}
