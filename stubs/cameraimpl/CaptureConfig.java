// Stand-in for CameraX's CaptureConfig (library code no registry serves).
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfig {
    public final List<CaptureCallback> callbacks = new ArrayList<>();
    public TagBundle tagBundle = new TagBundle();
}
