// Stand-in for CameraX's CameraIdentifier: a value made of camera ids.
package camera;

import java.util.List;

public final class CameraIdentifier {
    private final List<String> ids;

    public CameraIdentifier(List<String> ids, Object config) {
        this.ids = ids;
    }

    public String id() {
        return ids.get(0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && ids.equals(((CameraIdentifier) other).ids);
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }
}
