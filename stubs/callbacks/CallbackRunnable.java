// Stand-in for a CameraX merged callback lambda (library code no registry serves).
package callbacks;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
