// Stand-in for CameraX's SurfaceOutputImpl: holds the completer of its close future.
package camera.processing;

import concurrent.Completer;

public class SurfaceOutput {
    public Completer<?> closeCompleter;
}
