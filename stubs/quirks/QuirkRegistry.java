// Stand-in for CameraX camera2's device quirks (library code no registry serves): get gives the loaded quirk of a class, or null.
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class QuirkRegistry {
    public static final QuirkRegistry registry = new QuirkRegistry();
    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
