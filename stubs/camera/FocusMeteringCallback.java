// Stand-in for CameraX camera2's focus-metering result listener (library code no registry serves).
package camera;

public class FocusMeteringCallback {
    public FocusMeteringCallback(FocusMeteringControl controller, boolean isAfModeSupported, long startTimeNano) {
    }
}
