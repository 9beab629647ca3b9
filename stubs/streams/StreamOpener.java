// Stand-in for an SDK interface that opens an input stream.
package streams;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream() throws FileNotFoundException;
}
