// Stand-in for CameraX's feature-group outcome: the group resolved (library code no registry serves).
package resolution;

import featuregroup.ResolvedFeatureGroup;

public final class ResolvedGroup {
    public final ResolvedFeatureGroup group;

    public ResolvedGroup(ResolvedFeatureGroup group) {
        this.group = group;
    }
}
