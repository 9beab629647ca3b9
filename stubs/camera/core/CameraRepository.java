// Stand-in for CameraX's CameraRepository: cameras by id, the ones being released, and the deinit future.
package camera.core;

import com.google.common.util.concurrent.ListenableFuture;
import concurrent.Completer;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, Camera> cameras = new LinkedHashMap<>();
    public final Set<Camera> releasingCameras = new HashSet<>();
    public ListenableFuture<?> deinitFuture;
    public Completer<?> deinitCompleter;

    public interface Camera {
        ListenableFuture<?> release();
    }
}
