// Stand-in for CameraX's ImageInfo (library code no registry serves).
package camera.image;

import cameraimpl.TagBundle;

public interface ImageInfo {
    TagBundle getTagBundle();

    long getTimestamp();

    int getRotationDegrees();

    int getFlashState();
}
