// Stand-in for Firestore's public FieldPath over its model path (library code no registry serves).
package com.google.firebase.firestore;

import java.util.List;

public final class FieldPath {
    public final firestorepath.FieldPath internalPath;

    public FieldPath(List<String> segments) {
        this.internalPath = new firestorepath.FieldPath(segments.toArray(new String[0]));
    }

    @Override
    public String toString() {
        return internalPath.asString();
    }
}
