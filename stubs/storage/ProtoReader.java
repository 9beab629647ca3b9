// Stand-in for mobstore's ReadProtoOpener: parses a stream with the given parser.
package storage;

import com.google.android.gms.internal.measurement.g0_2;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoReader {
    private final g0_2 parser;

    public ProtoReader(Object parser, boolean lenient) {
        this.parser = (g0_2) parser;
    }

    public Object open(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            return parser.a(in, null);
        }
    }
}
