// Stand-in for CameraX's DynamicRangeProfiles delegate: the constraints set for each range.
package rangeprofiles;

import camera.image.DynamicRange;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DynamicRangeDelegate {
    public final Map<DynamicRange, Set<DynamicRange>> constraints = new HashMap<>();

    public Set<DynamicRange> getConstraints(DynamicRange range) {
        Set<DynamicRange> set = constraints.get(range);
        return set == null ? Collections.emptySet() : set;
    }
}
