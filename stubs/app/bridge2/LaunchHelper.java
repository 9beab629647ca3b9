// Stand-in for a library activity launcher and its launch tracker (library code no registry serves).
package app.bridge2;

public class LaunchHelper {
    public Tracker tracker;

    public interface Tracker {
        void onLaunch();
    }
}
