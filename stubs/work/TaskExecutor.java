// Stand-in for WorkManager's TaskExecutor (marker here: its implementer declares its own methods).
package work;

public interface TaskExecutor {
}
