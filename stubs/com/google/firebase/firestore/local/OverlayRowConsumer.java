// Stand-in for the SQLite overlay cache's row consumer of getOverlays(collectionGroup): remembers
// the last row's batch id, path and document id, and hands the row on.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import java.util.HashMap;
import util.BackgroundQueue;
import util.RowConsumer;

public final class OverlayRowConsumer implements RowConsumer {
    private final DocumentOverlayCache cache;
    private final int[] batchIds;
    private final String[] collectionPaths;
    private final String[] documentIds;
    private final BackgroundQueue queue;
    private final HashMap<Object, Object> map;

    public OverlayRowConsumer(DocumentOverlayCache cache, int[] batchIds, String[] collectionPaths, String[] documentIds, BackgroundQueue queue,
            HashMap<Object, Object> map) {
        this.cache = cache;
        this.batchIds = batchIds;
        this.collectionPaths = collectionPaths;
        this.documentIds = documentIds;
        this.queue = queue;
        this.map = map;
    }

    @Override
    public void accept(Cursor cursor) {
        batchIds[0] = cursor.getInt(1);
        collectionPaths[0] = cursor.getString(2);
        documentIds[0] = cursor.getString(3);
        cache.readOverlayRow(queue, map, cursor);
    }
}
