// Stand-in for CameraX's DynamicRangesCompat: the profile delegate for a camera.
package rangecompat;

import cameracharacteristics.CharacteristicsWrapper;
import rangeprofiles.DynamicRangeDelegate;

public final class DynamicRangeSupport {
    public final Object delegate;

    public DynamicRangeSupport(Object delegate) {
        this.delegate = delegate;
    }

    public static DynamicRangeSupport from(CharacteristicsWrapper characteristics) {
        return new DynamicRangeSupport(new DynamicRangeDelegate());
    }
}
