// Stand-in for cloud_firestore's pigeon DocumentReferenceRequest: path (a), data (b) and set options (c: merge a, merge fields b).
package io.flutter.plugins.firebase.firestore;

import java.util.List;
import java.util.Map;

public class o_2 {
    public final String a;
    public final Map<Object, Object> b;
    public final Options c;

    public o_2(String path, Map<Object, Object> data, Options options) {
        this.a = path;
        this.b = data;
        this.c = options;
    }

    public static class Options {
        public final Boolean a;
        public final List<List<String>> b;

        public Options(Boolean merge, List<List<String>> mergeFields) {
            this.a = merge;
            this.b = mergeFields;
        }
    }
}
