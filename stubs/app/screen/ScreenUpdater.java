// Stand-in for a library's screen update.
package app.screen;

public interface ScreenUpdater {
    void update();
}
