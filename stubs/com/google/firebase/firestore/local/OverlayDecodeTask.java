// Stand-in for the SQLite overlay cache's background decode task: parses one row into the map.
package com.google.firebase.firestore.local;

import java.util.Map;
import mutation.Overlay;

public final class OverlayDecodeTask implements Runnable {
    private final DocumentOverlayCache cache;
    private final byte[] bytes;
    private final int largestBatchId;
    private final Map<Object, Object> map;

    @SuppressWarnings("unchecked")
    public OverlayDecodeTask(DocumentOverlayCache cache, byte[] bytes, int largestBatchId, Map<?, ?> map, int kind) {
        this.cache = cache;
        this.bytes = bytes;
        this.largestBatchId = largestBatchId;
        this.map = (Map<Object, Object>) map;
    }

    @Override
    public void run() {
        Overlay overlay = cache.parseOverlay(bytes, largestBatchId);
        synchronized (map) {
            map.put(overlay.mutation.key, overlay);
        }
    }
}
