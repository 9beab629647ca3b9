// Stand-in for Firestore's DocumentKey: the path of one document, ordered by path.
package model;

public final class DocumentKey implements Comparable<DocumentKey> {
    public final ResourcePath path;

    /**
     * Firestore's DocumentKey asserts an even segment count here; this stub accepts any path.
     */
    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    public String getCollectionGroup() {
        return path.segments.get(path.segments.size() - 2);
    }

    public ResourcePath getCollectionPath() {
        return path.popLast();
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
