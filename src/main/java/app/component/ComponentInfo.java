package app.component;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ComponentInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final ComponentInfo DEFAULT_INSTANCE = new ComponentInfo();
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private String name_ = "";
    private Timestamp version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentInfo.class, DEFAULT_INSTANCE);
    }

    public static void setName(ComponentInfo componentInfo, String name) {
        componentInfo.getClass();
        name.getClass();
        componentInfo.name_ = name;
    }

    public static void setVersion(ComponentInfo componentInfo, Timestamp value) {
        componentInfo.getClass();
        value.getClass();
        componentInfo.version_ = value;
        componentInfo.bitField0_ |= 1;
    }

    public static ComponentInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ComponentInfoMessageBuilder newBuilder() {
        return (ComponentInfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object[] messageFields;
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ComponentInfo();
            case NEW_BUILDER:
                return new ComponentInfoMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field layout for the lite runtime: name_ (string) and version_ (optional message)
                messageFields = new Object[]{"bitField0_", "name_", "version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002ဉ\u0000", messageFields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser current = PARSER;
                if (current == null) {
                    synchronized (ComponentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    current = parser;
                }
                return current;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final Timestamp getVersion() {
        Timestamp value = this.version_;
        return value == null ? Timestamp.getDefaultInstance() : value;
    }
}
