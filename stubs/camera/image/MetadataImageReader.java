// Stand-in for CameraX's MetadataImageReader (library code no registry serves).
package camera.image;

import imageinfo.CaptureResultImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MetadataImageReader {
    public final Object lock = new Object();
    public boolean closed;
    public final Map<Long, CaptureResultImageInfo> pendingInfos = new HashMap<>();
    public final Map<Long, Object> pendingImages = new HashMap<>();
    public final List<Object[]> matched = new ArrayList<>();

    // Pairs each pending image with the capture result of the same timestamp.
    public void matchImages() {
        Iterator<Map.Entry<Long, CaptureResultImageInfo>> it = pendingInfos.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, CaptureResultImageInfo> e = it.next();
            Object image = pendingImages.remove(e.getKey());
            if (image != null) {
                matched.add(new Object[]{image, e.getValue()});
                it.remove();
            }
        }
    }
}
