// Stand-in for a CameraX request listener that holds the completer of its future.
package app.adapters;

import concurrent.Completer;

public class RequestCompleteListener {
    public Completer<?> completer;
}
