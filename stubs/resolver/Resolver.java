// Stand-in for CameraX's feature-group resolver: all required features must be supported by the
// camera; supported preferred ones are added in order (library code no registry serves).
package resolver;

import camera.image.FeatureRequest;
import camerainfo.CameraInfoProvider;
import featuregroup.ResolvedFeatureGroup;
import functions.DefaultFalse;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import resolution.NotSupported;
import resolution.ResolvedGroup;

public final class Resolver {
    private final CameraInfoProvider camera;

    public Resolver(CameraInfoProvider camera, int kind) {
        this.camera = camera;
    }

    public Object resolve(FeatureRequest request, List<?> preferred, int start, DefaultFalse isBound) {
        Collection<?> required = (Collection<?>) request.requiredFeatures;
        if (!camera.supportedFeatures.containsAll(required)) {
            return new NotSupported();
        }
        List<Object> features = new ArrayList<>(required);
        for (Object feature : preferred.subList(start, preferred.size())) {
            if (camera.supportedFeatures.contains(feature)) {
                features.add(feature);
            }
        }
        return new ResolvedGroup(new ResolvedFeatureGroup(features));
    }
}
