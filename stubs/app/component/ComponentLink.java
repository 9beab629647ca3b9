// Stand-in for a protobuf-lite message of the Firestore protos that the first commit lacks (library code no registry serves):
// source = 1, target = 2, count = 3, version = 4; ComponentInfoBuilder is its builder.
package app.component;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import consistency.Endpoint;

public final class ComponentLink extends GeneratedMessageLite {
    private static final ComponentLink DEFAULT_INSTANCE = new ComponentLink();
    public Endpoint source;
    public Endpoint target;
    public int count;
    public Timestamp version;

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentLink.class, DEFAULT_INSTANCE);
    }

    public static void setSource(ComponentLink link, Endpoint endpoint) {
        link.source = endpoint;
    }

    public static void setTarget(ComponentLink link, Endpoint endpoint) {
        link.target = endpoint;
    }

    public static void setCount(ComponentLink link, int count) {
        link.count = count;
    }

    public static void setVersion(ComponentLink link, Timestamp version) {
        link.version = version;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ComponentLink();
            case NEW_BUILDER:
                return new ComponentInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0004\u0004\t",
                        new Object[]{"source", "target", "count", "version"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
