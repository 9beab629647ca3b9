package consistency;

// Protobuf-lite message holding the consistency selector oneof.
public final class ConsistencySelectorMessage extends com.google.protobuf.GeneratedMessageLite<ConsistencySelectorMessage, ConsistencySelectorBuilder>
implements com.google.protobuf.MessageLiteOrBuilder {

    private static volatile com.google.protobuf.Parser<ConsistencySelectorMessage> PARSER;
    private int consistencySelectorCase_ = 0;
    private Object consistencySelector_;
    public static final int READ_TIME_FIELD_NUMBER = 2;

    static void setReadTime(ConsistencySelectorMessage message, com.google.protobuf.Timestamp value) {
        value.getClass();
        message.consistencySelector_ = value;
        message.consistencySelectorCase_ = READ_TIME_FIELD_NUMBER;
    }

@Override
public final Object dynamicMethod(
    final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
    final Object arg0, final Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new ConsistencySelectorMessage();
    }

    case BUILD_MESSAGE_INFO: {
      final Object[] objects = new Object[] {
          "consistencySelector_",
          "consistencySelectorCase_",
     com.google.protobuf.Timestamp .class,
      };
      final String info =
          "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000" +
          "\u0002<\u0000";
      return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE, info, objects);
    }
    case NEW_BUILDER:
      return new ConsistencySelectorBuilder(DEFAULT_INSTANCE);
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER: {
      com.google.protobuf.Parser<ConsistencySelectorMessage> parser = PARSER;
      if (parser == null) {
        synchronized (ConsistencySelectorMessage.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                    ConsistencySelectorMessage>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  throw new UnsupportedOperationException();
}

  private static final ConsistencySelectorMessage DEFAULT_INSTANCE;
  static {
    ConsistencySelectorMessage defaultInstance = new ConsistencySelectorMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.
        registerDefaultInstance(ConsistencySelectorMessage.class, defaultInstance);
  }

}
