// Stand-in for a named flag-configuration entry: its name and latest bytes; ordered by name,
// also against a bare name.
package com.google.android.gms.internal.measurement;

public final class h6_2 implements Comparable<Object> {
    public final String name;
    public volatile byte[] bytes;

    public h6_2(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(Object other) {
        return name.compareTo(other instanceof h6_2 ? ((h6_2) other).name : (String) other);
    }
}
