// Stand-in for CameraX's camera-id update listener.
package cameracore;

import java.util.List;

public interface CameraIdsListener {
    void updateCameraIds(List<String> cameraIds);
}
