// Stand-in for Guava's ListenableFuture as app.task reads it: done state and a blocking get.
package app.task;

import java.util.concurrent.ExecutionException;

public interface ResultFuture {
    boolean isDone();

    Object get() throws InterruptedException, ExecutionException;
}
