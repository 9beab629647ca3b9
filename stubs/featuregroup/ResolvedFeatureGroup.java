// Stand-in for CameraX's resolved feature group: the features chosen (library code no registry serves).
package featuregroup;

import java.util.List;

public final class ResolvedFeatureGroup {
    public final List<Object> features;

    public ResolvedFeatureGroup(List<Object> features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "ResolvedFeatureGroup(features=" + features + ")";
    }
}
