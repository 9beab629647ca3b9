// Stand-in for WorkManager's ForegroundInfo (library code no registry serves).
package work;

public final class ForegroundDetails {
    public final int notificationId;

    public ForegroundDetails(int notificationId) {
        this.notificationId = notificationId;
    }
}
