// Stand-in for CameraX's Observable.Observer of the camera list.
package cameracore;

public interface PresenceObserver {
    void onNewData(Object cameras);

    void onError(Throwable error);
}
