// Stand-in for a Phenotype flag configuration: its version (b) and serialized bytes (o).
package com.google.android.gms.internal.measurement;

public final class T_2 {
    private final int version;
    private final byte[] bytes;

    public T_2(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }

    public int b() {
        return version;
    }

    public byte[] o() {
        return bytes;
    }
}
