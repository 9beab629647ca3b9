// Stand-in for Firestore's UserDataReader: a set replaces the document, a merge keeps a field mask.
package firestoreparse;

import firestorecore.ParsedSetData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserDataReader {
    public ParsedSetData parseSetData(Map<?, ?> data) {
        return new ParsedSetData(data, null);
    }

    /** With no field list, every field of the data is merged. */
    @SuppressWarnings("unchecked")
    public ParsedSetData parseMergeData(Map<?, ?> data, List<String> fieldMask) {
        return new ParsedSetData(data, fieldMask != null ? fieldMask : (List<String>) (List<?>) new ArrayList<>(data.keySet()));
    }
}
