// Stand-in for the Flutter engine's FlutterJNI (engine code no registry serves).
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public final class FlutterJNI {
    // What the engine's native side was told: image header size per image-generator handle.
    public static final Map<Long, int[]> imageHeaders = new HashMap<>();

    public static void nativeImageHeaderCallback(int width, long handle, int height) {
        imageHeaders.put(handle, new int[]{width, height});
    }
}
