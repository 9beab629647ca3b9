// Stand-in for CameraX camera2's Camera2CameraControlImpl AE-mode lookup (library code no registry serves).
package camera;

import android.hardware.camera2.CameraCharacteristics;
import cameracharacteristics.CharacteristicsWrapper;

public final class CameraSessionController {
    /** The mode itself when the camera lists it, else ON (1) when listed, else OFF (0). */
    public static int supportedAeMode(CharacteristicsWrapper characteristics, int mode) {
        int[] modes = (int[]) characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes == null) {
            return 0;
        }
        boolean hasOn = false;
        for (int available : modes) {
            if (available == mode) {
                return mode;
            }
            hasOn |= available == 1;
        }
        return hasOn ? 1 : 0;
    }
}
