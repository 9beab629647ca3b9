// Stand-in for WorkManager's Result.Retry.
package app.work;

public class RetryResult extends WorkResult {
}
