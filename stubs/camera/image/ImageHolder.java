// Stand-in for a CameraX image processing node: counts pending images and queues the sources to process.
package camera.image;

import camera.core.ImageSource;
import java.util.ArrayList;
import java.util.List;

public class ImageHolder {
    public final Object lock = new Object();
    public int pendingImages;
    public final List<ImageSource> queue = new ArrayList<>();

    public void process(ImageSource source) {
        synchronized (lock) {
            queue.add(source);
        }
    }
}
