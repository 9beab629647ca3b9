// Stand-in for Mobile Ads' runnable over a RemoteTask (engine work; runs nothing here).
package app.ads.tasks;

public final class RemoteTaskRunnable implements Runnable {
    public final RemoteTask task;
    public final int kind;

    public RemoteTaskRunnable(RemoteTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
