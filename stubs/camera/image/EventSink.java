// Stand-in for a CameraX event consumer.
package camera.image;

public interface EventSink {
    void forwardEvent(CameraEvent event);
}
