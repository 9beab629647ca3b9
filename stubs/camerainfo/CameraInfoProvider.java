// Stand-in for CameraX's CameraInfoInternal: lens facing and the group features the camera supports
// (library code no registry serves).
package camerainfo;

import java.util.HashSet;
import java.util.Set;

public class CameraInfoProvider {
    public final int lensFacing;
    public final Set<Object> supportedFeatures = new HashSet<>();

    public CameraInfoProvider(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
