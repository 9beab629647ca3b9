// Stand-in for ML Kit's zoom reason.
package app.task;

public enum ZoomReason {
    SCANNER_AUTO_ZOOM_AUTO_RESET
}
