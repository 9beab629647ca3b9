// Stand-in for a CameraX event passed to an event sink.
package camera.image;

public class CameraEvent {
}
