// Stand-in for Firestore's ResourcePath: a slash-separated path kept as segments.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a path as an unmodifiable copy of its segments; paths order segment by segment, then a
 * prefix before a longer path.
 */
public final class ResourcePath implements Comparable<ResourcePath> {
    public static final ResourcePath EMPTY = new ResourcePath(Collections.emptyList());
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public ResourcePath popLast() {
        return new ResourcePath(segments.subList(0, segments.size() - 1));
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    @Override
    public int compareTo(ResourcePath other) {
        int size = Math.min(segments.size(), other.segments.size());
        for (int i = 0; i < size; i++) {
            int c = segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(segments.size(), other.segments.size());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePath && segments.equals(((ResourcePath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
