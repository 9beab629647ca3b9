// Stand-in for CameraX's SettableSurface: holds the completer of its surface future.
package camera.processing;

import concurrent.Completer;

public class SettableSurface {
    public Completer<?> completer;
}
