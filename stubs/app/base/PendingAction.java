// Stand-in for a library's pending action.
package app.base;

public interface PendingAction {
    void perform();
}
