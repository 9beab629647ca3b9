// Stand-in for Firestore's IndexOffset: read time, then document key, then batch id, in that order of comparison.
package docs;

public final class ReadOffset {
    public final Version readTime;
    public final Object documentKey;
    public final int batchId;

    public ReadOffset(Version readTime, Object documentKey, int batchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.batchId = batchId;
    }

    public static ReadOffset fromDocument(Document document) {
        // This takes the document's version; Firestore's IndexOffset uses its read time here.
        return new ReadOffset(document.version, document.key, -1);
    }

    @SuppressWarnings("unchecked")
    public int compareWith(ReadOffset other) {
        int result = readTime.compareTo(other.readTime);
        if (result == 0) {
            result = ((Comparable<Object>) documentKey).compareTo(other.documentKey);
        }
        return result != 0 ? result : Integer.compare(batchId, other.batchId);
    }

    @Override
    public String toString() {
        return "ReadOffset{readTime=" + readTime.micros + ", documentKey=" + documentKey + ", batchId=" + batchId + "}";
    }
}
