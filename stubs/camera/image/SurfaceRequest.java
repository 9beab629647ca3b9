// Stand-in for CameraX's SurfaceRequest: the wanted resolution; keeps the surface provided and the
// listener told when the camera is done with it.
package camera.image;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> resultListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
