// Stand-in for Mobile Ads' runnable over a RemoteTask (engine work; runs nothing here).
package app.ads.tasks;

public final class RemoteTaskRunnable implements Runnable {
    public RemoteTaskRunnable(RemoteTask task, int kind) {
    }

    @Override
    public void run() {
    }
}
