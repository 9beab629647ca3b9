// Stand-in for protobuf-lite's Parser: parseFrom(stream, extensionRegistry).
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStream;

public interface g0_2 {
    Object a(InputStream stream, Object registry) throws IOException;
}
