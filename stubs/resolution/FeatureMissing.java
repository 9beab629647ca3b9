// Stand-in for CameraX's feature-group outcome: a feature lacks the use case it needs (library code no registry serves).
package resolution;

import grouping.GroupableFeature;

public final class FeatureMissing {
    public final String required;
    public final GroupableFeature feature;

    public FeatureMissing(String required, GroupableFeature feature) {
        this.required = required;
        this.feature = feature;
    }
}
