// Stand-in for CameraX camera2's capture callback of the AF trigger request (library code no registry serves).
package camera;

public class AfModeCallback {
}
