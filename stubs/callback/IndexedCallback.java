// Stand-in for a CameraX listener lambda (R8-merged, kind 5): it tells the wrapped listener that
// an image is available on the owner reader.
package callback;

import camera.core.ImageAvailableListener;
import camera.core.ImageSource;

public final class IndexedCallback implements ImageAvailableListener {
    private final Object owner;
    private final ImageAvailableListener listener;

    public IndexedCallback(int kind, Object owner, ImageAvailableListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void discardImage(ImageSource image) {
        listener.discardImage((ImageSource) owner);
    }
}
