// Stand-in for the measurement SDK's worker thread: posted work waits in a queue until run.
package app.measure;

import java.util.ArrayList;
import java.util.List;

public class MeasurementWorker {
    public final List<Runnable> queue = new ArrayList<>();

    public void post(Runnable task) {
        queue.add(task);
    }

    public void checkOnWorker() {
    }
}
