// Stand-in for CameraX's surface result listener: releases the surface and its texture once the camera is done.
package callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;

public class ResultCallback implements Consumer<Object> {
    private final Surface surface;
    private final SurfaceTexture texture;

    public ResultCallback(int kind, Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
