// Stand-in for the protobuf-lite builder of ComponentInfo that the first commit lacks (library code no registry serves).
package app.component;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class ComponentInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ComponentInfoMessageBuilder(ComponentInfo defaultInstance) {
      super(defaultInstance);
   }

   public final void setName(String name) {
      this.copyOnWrite();
      ComponentInfo.setName((ComponentInfo)this.instance, name);
   }

   public final void setVersion(Timestamp version) {
      this.copyOnWrite();
      ComponentInfo.setVersion((ComponentInfo)this.instance, version);
   }
}
