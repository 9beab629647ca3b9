// Stand-in for a protobuf-lite message of the Firestore protos that the first commit lacks (library code no registry serves).
package app.component;

import com.google.protobuf.GeneratedMessageLite;

import consistency.Endpoint;

public abstract class ComponentLink extends GeneratedMessageLite {
    public Endpoint source;
    public Endpoint target;
    public int count;

    public static void setSource(ComponentLink link, Endpoint endpoint) {
        link.source = endpoint;
    }

    public static void setTarget(ComponentLink link, Endpoint endpoint) {
        link.target = endpoint;
    }

    public static void setCount(ComponentLink link, int count) {
        link.count = count;
    }
}
