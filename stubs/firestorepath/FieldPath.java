// Stand-in for Firestore's model FieldPath: its segments, joined with dots.
package firestorepath;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    public final List<String> segments;

    public FieldPath(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public String asString() {
        return String.join(".", segments);
    }
}
