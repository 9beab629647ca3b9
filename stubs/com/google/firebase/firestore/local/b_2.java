// Stand-in for Firestore's DocumentOverlayCache, with the SQLite cache's row decoding that its
// background tasks (J_2, K_2) call back.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import model.DocumentKey;
import model.ResourcePath;
import mutation.Overlay;
import util.BackgroundQueue;

public interface b_2 {
    void a(int largestBatchId, HashMap<?, ?> overlays);

    HashMap<Object, Object> c(int sinceBatchId, int count, String collectionGroup);

    Overlay i(DocumentKey key);

    HashMap<Object, Object> k(ResourcePath path, int sinceBatchId);

    HashMap<Object, Object> l(TreeSet<?> keys);

    void m(int largestBatchId);

    Overlay parseOverlay(byte[] bytes, int largestBatchId);

    void readOverlayRow(BackgroundQueue queue, Map<?, ?> map, Cursor cursor);
}
