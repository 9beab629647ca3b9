// Stand-in for CameraX's feature-group outcome: the camera cannot run the group (library code no registry serves).
package resolution;

public final class NotSupported {
}
