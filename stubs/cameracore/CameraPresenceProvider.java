// Stand-in for CameraX's camera presence provider: the state its observer updates (library code
// no registry serves).
package cameracore;

import camera.CameraIdentifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPresenceProvider {
    public interface Factory {
        void updateCameras(List<String> cameraIds);

        Iterable<String> availableCameraIds();
    }

    public interface Trigger {
        void refresh();
    }

    public final AtomicBoolean active = new AtomicBoolean(true);
    public Factory cameraFactory;
    public Trigger refreshTrigger;
    public List<CameraIdentifier> currentCameras = new ArrayList<>();
    public CameraIdsListener cameraRepository;
    public final List<CameraIdsListener> dependentListeners = new ArrayList<>();
    public final Set<String> cameraIds = new LinkedHashSet<>();
    public final List<Set<CameraIdentifier>[]> presenceChanges = new ArrayList<>();

    public void removeCamera(String id) {
        cameraIds.remove(id);
    }

    public void addCamera(String id) {
        cameraIds.add(id);
    }

    @SuppressWarnings("unchecked")
    public void notifyPresenceChanged(Set<CameraIdentifier> added, Set<CameraIdentifier> removed) {
        presenceChanges.add(new Set[] {added, removed});
    }
}
