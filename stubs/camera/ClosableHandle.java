// Stand-in for a CameraX resource closed when a future fails.
package camera;

public interface ClosableHandle {
    void close();
}
