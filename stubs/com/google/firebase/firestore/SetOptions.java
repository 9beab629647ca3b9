// Stand-in for Firestore's SetOptions: merge and the merged field paths (null to merge every field).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(false, null);
    public static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true, null);

    public final boolean merge;
    public final List<String> fieldPaths;

    private SetOptions(boolean merge, List<String> fieldPaths) {
        this.merge = merge;
        this.fieldPaths = fieldPaths;
    }

    /**
     * Keeps raw strings; Firestore parses each dotted path and rejects invalid ones.
     */
    public static SetOptions mergeFieldPaths(List<?> fieldPaths) {
        List<String> paths = new ArrayList<>();
        for (Object path : fieldPaths) {
            paths.add((String) path);
        }
        return new SetOptions(true, paths);
    }
}
