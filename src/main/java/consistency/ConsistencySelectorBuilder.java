/*
 * Builds ConsistencySelectorMessage values whose oneof holds a read-time Timestamp.
 */
package consistency;

public final class  ConsistencySelectorBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder<ConsistencySelectorMessage, ConsistencySelectorBuilder>
        		implements com.google.protobuf.MessageLiteOrBuilder {
public final void setReadTime(com.google.protobuf.Timestamp value) {
    // Must run before the setter so that the change lands on a private copy and not on a message
    // that was already built.
    copyOnWrite();
    // A null value throws NullPointerException; otherwise this sets the oneof case to 2, replacing
    // any earlier value.
    ConsistencySelectorMessage.
        setReadTime(
            (ConsistencySelectorMessage) instance, value);
}

	// Constructs the builder with the default instance.
	public ConsistencySelectorBuilder(ConsistencySelectorMessage defaultInstance) {
		super(defaultInstance);
	}
}
