// Stand-in for a library's progress monitor: the progress it holds, change notices and the finish it records.
package app.task;

import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressMonitor {
    public final Object lock = new Object();
    public float progress;
    public final AtomicBoolean running = new AtomicBoolean();
    public int changes;
    public Object[] finished;

    public void notifyChanged(boolean fromUser) {
        changes++;
    }

    public void finish(Object source, Object destination, Float progress, Object options) {
        finished = new Object[] {source, destination, progress, options};
    }
}
