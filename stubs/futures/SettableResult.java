// Stand-in for WorkManager's SettableFuture: value is the result once set, or Cancellation (library code no registry serves).
package futures;

public class SettableResult {
    public volatile Object value;
    public volatile Throwable exception;
    public volatile boolean done;

    public synchronized boolean set(Object result) {
        if (done) {
            return false;
        }
        value = result;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable throwable) {
        if (done) {
            return false;
        }
        exception = throwable;
        done = true;
        return true;
    }

    public synchronized boolean cancel() {
        if (done) {
            return false;
        }
        value = new Cancellation();
        done = true;
        return true;
    }
}
