// Stand-in for WorkManager's TaskExecutor (marker here: its implementer declares its own methods).
package app.executor;

public interface WorkExecutor {
}
