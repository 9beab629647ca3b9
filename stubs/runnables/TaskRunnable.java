// Stand-in for an R8-merged runnable of CameraX (kind 23: unbind all use cases on the main thread)
// and Firestore (kind 27: one index backfill run); the camera and index engines are not part of
// this stand-in, so running it does nothing further.
package runnables;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
