// Stand-in for WorkManager's SettableFuture: value is the result once set, or Cancellation; it may
// follow another future, and get() waits for the outcome (library code no registry serves).
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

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
        notifyAll();
        return true;
    }

    public synchronized boolean setException(Throwable throwable) {
        if (done) {
            return false;
        }
        exception = throwable;
        done = true;
        notifyAll();
        return true;
    }

    public synchronized boolean cancel() {
        if (done) {
            return false;
        }
        value = new Cancellation();
        done = true;
        notifyAll();
        return true;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        // A cancelled result returns its Cancellation object here, whereas WorkManager's
        // SettableFuture.get throws CancellationException.
        return value;
    }

    /** Completes with the outcome of a SettableResult or a ListenableFuture, once it has one. */
    public void setFuture(Object source) {
        if (source instanceof SettableResult) {
            SettableResult other = (SettableResult) source;
            if (other.done) {
                follow(other::get);
            } else {
                // A pending source is awaited on a new thread, where WorkManager's future
                // registers a listener on it instead.
                new Thread(() -> follow(other::get)).start();
            }
        } else {
            ListenableFuture<?> future = (ListenableFuture<?>) source;
            future.addListener(() -> follow(() -> Futures.getDone(future)), Runnable::run);
        }
    }

    private interface Outcome {
        Object get() throws Exception;
    }

    private void follow(Outcome outcome) {
        try {
            set(outcome.get());
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (CancellationException | InterruptedException e) {
            cancel();
        } catch (Exception e) {
            setException(e);
        }
    }
}
