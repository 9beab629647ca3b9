// Stand-in for CameraX's SessionConfig: its use cases and required / preferred features (library code no registry serves).
package camera.image;

import java.util.List;
import java.util.Set;

public final class FeatureRequest {
    public final Object specs;
    public final Object requiredFeatures;
    public final Object preferredFeatures;

    public FeatureRequest(List<FeatureSpec> specs, Set<?> requiredFeatures, List<?> preferredFeatures) {
        this.specs = specs;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }

    @Override
    public String toString() {
        return "SessionConfig(specs=" + specs + ", required=" + requiredFeatures + ", preferred=" + preferredFeatures + ")";
    }
}
