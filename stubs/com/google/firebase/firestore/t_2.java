// Stand-in for Firestore's public FieldPath over its model path (library code no registry serves).
package com.google.firebase.firestore;

import firestorepath.FieldPath;
import java.util.List;

public final class t_2 {
    public final FieldPath a;

    public t_2(List<String> segments) {
        this.a = new FieldPath(segments.toArray(new String[0]));
    }

    @Override
    public String toString() {
        return a.c();
    }
}
