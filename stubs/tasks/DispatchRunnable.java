// Stand-in for emoji2's background metadata load (library code no registry serves); no emoji font is served, so it loads nothing.
package tasks;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(int kind, Object owner, Object callback, Object executor) {
    }

    @Override
    public void run() {
    }
}
