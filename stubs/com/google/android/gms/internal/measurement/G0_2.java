// Stand-in for protobuf-lite's generated parser of the flag snapshot messages: kind 0 reads an
// I6_2 holding the stream's bytes, kind 1 an N5_2.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class G0_2 implements g0_2 {
    private final int kind;

    public G0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(InputStream stream, Object registry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return kind == 0 ? new I6_2(out.toByteArray()) : new N5_2();
    }
}
