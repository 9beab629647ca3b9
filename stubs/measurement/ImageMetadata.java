// Stand-in for CameraX image metadata (R8 put it under this package): tags and a timestamp.
package measurement;

import cameraimpl.TagBundle;

public final class ImageMetadata {
    public final TagBundle tags;
    public final long timestamp;

    public ImageMetadata(Object source, TagBundle tags, long timestamp) {
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
