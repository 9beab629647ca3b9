// Stand-in for cloud_firestore's pigeon DocumentReferenceRequest: path, data and set option (merge, merge fields).
package io.flutter.plugins.firebase.firestore;

import java.util.List;
import java.util.Map;

public class DocumentReferenceRequest {
    public final String path;
    public final Map<Object, Object> data;
    public final DocumentOption option;

    /**
     * Unlike the pigeon-generated class, whose path setter throws on null, this constructor
     * accepts any path.
     */
    public DocumentReferenceRequest(String path, Map<Object, Object> data, DocumentOption option) {
        this.path = path;
        this.data = data;
        this.option = option;
    }

    public static class DocumentOption {
        public final Boolean merge;
        public final List<List<String>> mergeFields;

        public DocumentOption(Boolean merge, List<List<String>> mergeFields) {
            this.merge = merge;
            this.mergeFields = mergeFields;
        }
    }
}
