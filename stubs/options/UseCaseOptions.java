// Stand-in for CameraX's UseCaseConfig (library code no registry serves): the key of the capture type.
package options;

public class UseCaseOptions {
    public static final OptionKey CAPTURE_TYPE = new OptionKey();
}
