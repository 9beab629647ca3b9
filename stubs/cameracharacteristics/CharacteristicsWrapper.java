// Stand-in for CameraX's CameraCharacteristicsCompat: values by key.
package cameracharacteristics;

import android.hardware.camera2.CameraCharacteristics;
import java.util.HashMap;
import java.util.Map;

public class CharacteristicsWrapper {
    public final Map<CameraCharacteristics.Key<?>, Object> values = new HashMap<>();

    /**
     * Reads only this map; the library reads the camera's characteristics.
     */
    public Object get(CameraCharacteristics.Key<?> key) {
        return values.get(key);
    }
}
