// Stand-in for WorkManager's TaskExecutor.
package app.executor;

public interface WorkExecutor {
}
