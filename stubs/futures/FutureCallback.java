// Guava's FutureCallback under the name CameraX's calls use, non-generic: the served interface.
package futures;

public interface FutureCallback extends com.google.common.util.concurrent.FutureCallback<Object> {
}
