// Stand-in for Guava AbstractFuture's Failure: the cause a failed future holds.
package app.task;

public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
