// Stand-in for webview_flutter_android's pigeon codec: host objects travel as their instance
// identifiers (new ones are added to the instance manager first), everything else as JSON.
package flutter.webview;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import messaging.JsonCodec;

public class PigeonCodec {
    private final InstanceManager instanceManager;

    public PigeonCodec(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public ByteBuffer encodeMessage(Object message) {
        return JsonCodec.INSTANCE.encodeMessage(toJson(message));
    }

    public Object decodeMessage(ByteBuffer message) {
        return JsonCodec.INSTANCE.decodeMessage(message);
    }

    private Object toJson(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toJson(item));
            }
            return list;
        }
        Long identifier = instanceManager.getIdentifierForStrongReference(value);
        return identifier != null ? identifier : instanceManager.addHostCreatedInstance(value);
    }
}
