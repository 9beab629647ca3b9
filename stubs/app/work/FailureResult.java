// Stand-in for WorkManager's Result.Failure.
package app.work;

public class FailureResult extends WorkResult {
}
