// Stand-in for CameraX's FocusMeteringAction (library code no registry serves).
package camera.image;

import java.util.List;

public class FocusMeteringAction {
    public final List<?> afPoints;
    public final List<?> aePoints;
    public final List<?> awbPoints;
    public final long autoCancelDurationMillis;

    /**
     * Lists are kept as given; CameraX wraps them unmodifiable.
     */
    public FocusMeteringAction(List<?> afPoints, List<?> aePoints, List<?> awbPoints, long autoCancelDurationMillis) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelDurationMillis = autoCancelDurationMillis;
    }
}
