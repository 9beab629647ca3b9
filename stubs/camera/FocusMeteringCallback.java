// Stand-in for CameraX camera2's focus-metering result listener (library code no registry serves).
package camera;

public class FocusMeteringCallback {
    public final CameraFocusController controller;
    public final boolean requiresLegacy;
    public final long startTimeNano;

    public FocusMeteringCallback(CameraFocusController controller, boolean requiresLegacy, long startTimeNano) {
        this.controller = controller;
        this.requiresLegacy = requiresLegacy;
        this.startTimeNano = startTimeNano;
    }
}
