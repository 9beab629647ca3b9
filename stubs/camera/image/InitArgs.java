// Stand-in for a CameraX init-arguments type (library code no registry serves).
package camera.image;

public class InitArgs {
}
