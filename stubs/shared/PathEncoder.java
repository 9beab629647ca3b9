// Stand-in for Firestore's EncodedPath: each segment escaped and ended by \u0001\u0001, so the
// encoded strings sort like the paths.
package shared;

import model.ResourcePath;

public final class PathEncoder {
    private PathEncoder() {
    }

    public static String encode(ResourcePath path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.segments) {
            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (c == '\u0000') {
                    builder.append("\u0001\u0010");
                } else if (c == '\u0001') {
                    builder.append("\u0001\u0011");
                } else {
                    builder.append(c);
                }
            }
            builder.append("\u0001\u0001");
        }
        return builder.toString();
    }
}
