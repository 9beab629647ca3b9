// Stand-in for CameraX's VirtualCameraCaptureResult (library code no registry serves).
package captureresult;

import cameraimpl.CameraCaptureResult;
import cameraimpl.TagBundle;

public final class TaggedCaptureResult implements CameraCaptureResult {
    public final CameraCaptureResult base;
    public final TagBundle tagBundle;
    public final long timestamp;

    public TaggedCaptureResult(CameraCaptureResult base, TagBundle tagBundle, long timestamp) {
        this.base = base;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        // No timestamp and null base gives NullPointerException; CameraX throws
        // IllegalStateException.
        return timestamp != -1L ? timestamp : base.getTimestamp();
    }
}
