// Stand-in for cloud_firestore's PigeonParser.parseFieldPath: each list of segments becomes a dotted field path.
package app.task;

import java.util.ArrayList;
import java.util.List;

public final class PigeonParser {
    public static List<String> parseFieldPath(List<?> segmentLists) {
        List<String> paths = new ArrayList<>();
        for (Object segments : segmentLists) {
            List<String> parts = new ArrayList<>();
            for (Object segment : (List<?>) segments) {
                parts.add((String) segment);
            }
            paths.add(String.join(".", parts));
        }
        return paths;
    }
}
