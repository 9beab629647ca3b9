// Stand-in for CameraX's CameraX.InternalInitState.
package camera;

public enum InitState {
    UNINITIALIZED, INITIALIZING, INITIALIZING_ERROR, INITIALIZED, SHUTDOWN
}
