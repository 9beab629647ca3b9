// Stand-in for the Phenotype flag snapshot proto read from the module's own storage.
package com.google.android.gms.internal.measurement;

public final class I6_2 {
    private static final I6_2 DEFAULT = new I6_2(new byte[0]);
    public final byte[] data;

    public I6_2(byte[] data) {
        this.data = data;
    }

    public static I6_2 A() {
        return DEFAULT;
    }

    /** dynamicMethod: 7 is GET_PARSER. */
    public Object s(int method) {
        if (method == 7) {
            return new G0_2(0);
        }
        throw new UnsupportedOperationException();
    }
}
