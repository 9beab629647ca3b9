// Stand-in for ML Kit Cleaner's cleanup action (kind 1: the cleaner's own sentinel, which has nothing to clean).
package actions;

public final class CleanupAction implements Runnable {
    public CleanupAction(int kind) {
    }

    @Override
    public void run() {
    }
}
