// Stand-in for CameraX's feature-group outcome: a use case of unknown type (library code no registry serves).
package resolution;

import camera.image.FeatureSpec;

public final class UnsupportedSpec {
    public final FeatureSpec spec;

    public UnsupportedSpec(FeatureSpec spec) {
        this.spec = spec;
    }
}
