// Stand-in for emoji2's background metadata load (library code no registry serves); no emoji font is served, so it loads nothing.
package tasks;

public class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object executor;

    public DispatchRunnable(int kind, Object owner, Object callback, Object executor) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
    }
}
