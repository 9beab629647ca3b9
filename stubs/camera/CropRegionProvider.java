// Stand-in for CameraX camera2's zoom crop region source (library code no registry serves).
package camera;

import android.graphics.Rect;

public interface CropRegionProvider {
    Rect cropRegion();
}
