// Stand-in for CameraX's ImageInfo built from image metadata (library code no registry serves).
package imageinfo;

import camera.image.ImageInfo;
import cameraimpl.TagBundle;
import measurement.ImageMetadata;

public final class ImageInfoHolder implements ImageInfo {
    private final ImageMetadata metadata;

    public ImageInfoHolder(ImageMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public TagBundle getTagBundle() {
        return metadata.tags;
    }

    @Override
    public long getTimestamp() {
        return metadata.timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @Override
    public int getFlashState() {
        return 0;
    }
}
