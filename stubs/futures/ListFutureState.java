// Stand-in for CameraX's ListFuture state: the completer attached to it.
package futures;

import concurrent.Completer;

public class ListFutureState {
    public Completer<?> completer;
}
