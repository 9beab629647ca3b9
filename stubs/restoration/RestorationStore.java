// Stand-in for the Flutter engine's RestorationChannel state (the engine is served by no registry).
package restoration;

import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class RestorationStore {
    public byte[] data;
    public boolean dataRequested;
    public boolean dataProvided;
    public boolean waitForData;
    public MethodChannel.Result pendingResult;

    public static Map<String, Object> packageData(byte[] data) {
        Map<String, Object> packaged = new HashMap<>();
        packaged.put("enabled", true);
        packaged.put("data", data);
        return packaged;
    }
}
