// Stand-in for CameraX's SessionConfig (library code no registry serves).
package cameraimpl;

public final class SessionConfig {
    public final CaptureConfig repeatingConfig = new CaptureConfig();
}
