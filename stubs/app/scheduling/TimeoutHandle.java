// Stand-in for CameraX's HandlerScheduledFuture: its task and handler.
package app.scheduling;

public class TimeoutHandle {
    public Object task;
    public Object handler;

    public TimeoutHandle(Object task, Object handler) {
        this.task = task;
        this.handler = handler;
    }
}
