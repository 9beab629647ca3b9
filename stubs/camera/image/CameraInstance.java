// Stand-in for CameraX's CameraX instance: its coordinator, camera repository and camera executor.
package camera.image;

import camera.core.CameraRepository;
import java.util.concurrent.Executor;

public class CameraInstance {
    public final Coordinator coordinator;
    public final CameraRepository repository;
    public final Executor executor;

    public CameraInstance(Coordinator coordinator, CameraRepository repository, Executor executor) {
        this.coordinator = coordinator;
        this.repository = repository;
        this.executor = executor;
    }

    public interface Coordinator {
        void shutdown();
    }
}
