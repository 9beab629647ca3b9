// Stand-in for CameraX's merged runnables: 21 ends one camera's release (the last one completes the
// repository's deinit); 1 completes the shutdown completer.
package camera.image;

import camera.core.CameraRepository;
import concurrent.Completer;

public class CameraTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public CameraTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 21) {
            CameraRepository repository = (CameraRepository) first;
            synchronized (repository.lock) {
                repository.releasingCameras.remove(second);
                if (repository.releasingCameras.isEmpty()) {
                    repository.deinitCompleter.set(null);
                    repository.deinitCompleter = null;
                    repository.deinitFuture = null;
                }
            }
        } else {
            ((Completer<?>) second).set(null);
        }
    }
}
