// Stand-in for Firestore's MutableDocument: a key, a version, whether it is found or known missing
// (neither means invalid), and whether local writes are pending.
package docs;

public class Document {
    public final Object key;
    public final Version version;
    private final boolean found;
    private final boolean missing;
    private final boolean pendingWrites;

    public Document(Object key, Version version, boolean found, boolean missing, boolean pendingWrites) {
        this.key = key;
        this.version = version;
        this.found = found;
        this.missing = missing;
        this.pendingWrites = pendingWrites;
    }

    public static Document invalid(Object key) {
        return new Document(key, Version.NONE, false, false, false);
    }

    public boolean isFound() {
        return found;
    }

    public boolean isMissing() {
        return missing;
    }

    public boolean hasPendingWrites() {
        return pendingWrites;
    }
}
