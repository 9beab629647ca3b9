// Stand-in for Guava's AbstractFuture: result is null until done, then the value or a FailureResult.
package app.task;

import java.util.concurrent.ExecutionException;

public class FutureBase implements ResultFuture {
    public volatile Object result;

    @Override
    public boolean isDone() {
        return result != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (result == null) {
            wait();
        }
        if (result instanceof FailureResult) {
            throw new ExecutionException(((FailureResult) result).cause);
        }
        return result;
    }

    public synchronized void complete(Object value) {
        result = value;
        notifyAll();
    }
}
