// Stand-in for a named flag-configuration entry: name (a) and its latest bytes; ordered by name,
// also against a bare name.
package com.google.android.gms.internal.measurement;

public final class h6_2 implements Comparable<Object> {
    public final String a;
    public volatile byte[] b;

    public h6_2(String a, byte[] b) {
        this.a = a;
        this.b = b;
    }

    public void a(byte[] bytes) {
        b = bytes;
    }

    @Override
    public int compareTo(Object other) {
        return a.compareTo(other instanceof h6_2 ? ((h6_2) other).a : (String) other);
    }
}
