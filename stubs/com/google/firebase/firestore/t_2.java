// Stand-in for Firestore's public FieldPath over its model path (library code no registry serves).
package com.google.firebase.firestore;

import java.util.List;

public final class t_2 {
    public final Path a;

    public t_2(List<String> segments) {
        this.a = new Path(segments);
    }

    @Override
    public String toString() {
        return a.c();
    }

    public static final class Path {
        public final List<String> segments;

        public Path(List<String> segments) {
            this.segments = segments;
        }

        // The canonical form joins the segments with dots.
        public String c() {
            return String.join(".", segments);
        }
    }
}
