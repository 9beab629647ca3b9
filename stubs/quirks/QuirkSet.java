// Stand-in for CameraX's Quirks: the loaded quirks, looked up by class.
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class QuirkSet {
    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class<?> type) {
        return get(type) != null;
    }
}
