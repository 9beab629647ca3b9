package consistency;

public final class  ConsistencySelectorBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
        		implements com.google.protobuf.MessageLiteOrBuilder {
public final void setReadTime(ReadTimeValue value) {
    // Must run before any mutation so the message this builder started from is not changed.
    copyOnWrite();
    ReadTimeMessage.
        setReadTime(
            (ReadTimeMessage) instance, value);
}

	// Constructs the builder with the default instance.
	public ConsistencySelectorBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
