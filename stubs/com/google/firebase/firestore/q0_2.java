// Stand-in for Firestore's SetOptions: merge (a) and the merged field paths (b, null to merge every field).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class q0_2 {
    public static final q0_2 c = new q0_2(false, null);
    public static final q0_2 d = new q0_2(true, null);

    public final boolean a;
    public final List<String> b;

    private q0_2(boolean merge, List<String> fieldPaths) {
        this.a = merge;
        this.b = fieldPaths;
    }

    public static q0_2 a(List<?> fieldPaths) {
        List<String> paths = new ArrayList<>();
        for (Object path : fieldPaths) {
            paths.add((String) path);
        }
        return new q0_2(true, paths);
    }
}
