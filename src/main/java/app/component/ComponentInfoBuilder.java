/*
 * Builds a protobuf lite message by changing the builder's instance, cast to ComponentLink,
 * through that class's static setters. Each setter first calls copyOnWrite, so a message already
 * returned by build stays unchanged.
 */
package app.component;

import consistency.Endpoint;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class ComponentInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ComponentInfoBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public final void setSource(Endpoint endpoint) {
      // copyOnWrite must run before the write, or the change could land on an instance that is
      // shared, such as the default one.
      this.copyOnWrite();
      ComponentLink.setSource((ComponentLink)this.instance, endpoint);
   }

   public final void setTarget(Endpoint endpoint) {
      this.copyOnWrite();
      ComponentLink.setTarget((ComponentLink)this.instance, endpoint);
   }

   public final void setCount(int count) {
      this.copyOnWrite();
      ComponentLink.setCount((ComponentLink)this.instance, count);
   }

   public final void setVersion(Timestamp version) {
      this.copyOnWrite();
      ComponentLink.setVersion((ComponentLink)this.instance, version);
   }
}
