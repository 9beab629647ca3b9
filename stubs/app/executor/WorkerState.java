// Stand-in for CameraX SequentialExecutor's worker state.
package app.executor;

public enum WorkerState {
    IDLE,
    RUNNING
}
