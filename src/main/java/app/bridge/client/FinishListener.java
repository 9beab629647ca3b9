/*
 * Callback interface with a single argument-free onFinished notification.
 */
package app.bridge.client;

public interface FinishListener {
    void onFinished();
}
