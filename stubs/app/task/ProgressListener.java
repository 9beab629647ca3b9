// Stand-in for a library's future callback over a progress monitor: it keeps the failure it is told of.
package app.task;

public class ProgressListener {
    public ProgressMonitor monitor;
    public Object source;
    public Object destination;
    public Object options;
    public Throwable failure;

    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
