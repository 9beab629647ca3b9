// Stand-in for a Firestore proto value type the first commit lacks (library code no registry serves): a protobuf-lite
// message with no fields of its own.
package consistency;

import com.google.protobuf.GeneratedMessageLite;

public final class Endpoint extends GeneratedMessageLite {
    private static final Endpoint DEFAULT_INSTANCE = new Endpoint();

    static {
        GeneratedMessageLite.registerDefaultInstance(Endpoint.class, DEFAULT_INSTANCE);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Endpoint();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
