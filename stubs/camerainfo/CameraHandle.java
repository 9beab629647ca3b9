// Stand-in for a CameraX camera handle (library code no registry serves).
package camerainfo;

public class CameraHandle {
}
