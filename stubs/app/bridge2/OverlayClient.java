// Stand-in for Play HSDP's client (HsdpClientImpl): its open overlays by id.
package app.bridge2;

import java.util.LinkedHashMap;
import java.util.Map;

public class OverlayClient {
    public final Map<Object, OverlayRequest> overlays = new LinkedHashMap<>();
}
