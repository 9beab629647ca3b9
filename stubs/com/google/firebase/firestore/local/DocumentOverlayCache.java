// Stand-in for Firestore's DocumentOverlayCache, with the SQLite cache's row decoding that its
// background tasks (OverlayDecodeTask, OverlayRowConsumer) call back.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import model.DocumentKey;
import model.ResourcePath;
import mutation.Overlay;
import util.BackgroundQueue;

public interface DocumentOverlayCache {
    void saveOverlays(int largestBatchId, HashMap<?, ?> overlays);

    HashMap<Object, Object> getOverlays(int sinceBatchId, int count, String collectionGroup);

    Overlay getOverlay(DocumentKey key);

    HashMap<Object, Object> getOverlays(ResourcePath path, int sinceBatchId);

    HashMap<Object, Object> getOverlays(TreeSet<?> keys);

    void removeOverlaysForBatchId(int largestBatchId);

    Overlay parseOverlay(byte[] bytes, int largestBatchId);

    void readOverlayRow(BackgroundQueue queue, Map<?, ?> map, Cursor cursor);
}
