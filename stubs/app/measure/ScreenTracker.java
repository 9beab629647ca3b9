// Stand-in for the measurement SDK's screen tracker: the screen now shown (library code no registry serves).
package app.measure;

public class ScreenTracker {
    public String current;

    public Object getCurrentScreen(boolean fallback) {
        return current;
    }
}
