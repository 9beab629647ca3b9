// Stand-in for Firestore's SnapshotVersion: a point in time, compared by value; NONE is time zero.
package docs;

public final class Version implements Comparable<Version> {
    public static final Version NONE = new Version(0);
    public final long micros;

    public Version(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(Version other) {
        return Long.compare(micros, other.micros);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Version && ((Version) other).micros == micros;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(micros);
    }
}
