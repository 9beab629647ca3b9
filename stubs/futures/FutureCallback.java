// Stand-in for Guava's FutureCallback (as used by CameraX), non-generic.
package futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
