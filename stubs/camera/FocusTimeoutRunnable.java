// Stand-in for CameraX camera2's focus timeout (kind 0) and auto-cancel (kind 1) runnables: each
// fails the pending operation it was scheduled for, if that is still the current one.
package camera;

import errors.CameraException;

public class FocusTimeoutRunnable implements Runnable {
    private final FocusMeteringControl controller;
    private final long operationId;
    private final int kind;

    public FocusTimeoutRunnable(FocusMeteringControl controller, long operationId, int kind) {
        this.controller = controller;
        this.operationId = operationId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.operationId == operationId && controller.pendingCompleter != null) {
            controller.pendingCompleter.setException(new CameraException(kind == 0 ? "Focus timed out" : "Cancelled by auto-cancel", 1));
            controller.pendingCompleter = null;
        }
    }
}
