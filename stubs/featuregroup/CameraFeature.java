// Stand-in for CameraX's use-case type in feature groups (library code no registry serves).
package featuregroup;

public enum CameraFeature {
    UNDEFINED, IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE;

    public static final Object Companion = new Object();
}
