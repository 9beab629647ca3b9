// Stand-in for CameraX's AsyncFunction.
package camera.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture<?> apply(Object input);
}
