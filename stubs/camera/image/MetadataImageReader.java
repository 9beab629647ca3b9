// Stand-in for CameraX's MetadataImageReader (library code no registry serves): it keeps the capture
// results by timestamp; images are not part of this stand-in, so none are matched.
package camera.image;

import imageinfo.CaptureResultImageInfo;

import java.util.HashMap;
import java.util.Map;

public class MetadataImageReader {
    public final Object lock = new Object();
    public boolean closed;
    public final Map<Long, CaptureResultImageInfo> pendingInfos = new HashMap<>();

    public void matchImages() {
    }
}
