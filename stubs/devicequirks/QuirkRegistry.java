// Stand-in for CameraX's DeviceQuirks.
package devicequirks;

import quirks.QuirkSet;

public final class QuirkRegistry {
    public static final QuirkSet all = new QuirkSet();
}
