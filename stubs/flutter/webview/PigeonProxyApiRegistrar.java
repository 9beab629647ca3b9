// Stand-in for webview_flutter_android's pigeon ProxyApiRegistrar: the messenger, instance manager and codec the proxy APIs share.
package flutter.webview;

import messaging.BinaryMessenger;

public class PigeonProxyApiRegistrar {
    public final BinaryMessenger binaryMessenger;
    public final InstanceManager instanceManager = new InstanceManager();
    private final PigeonCodec codec = new PigeonCodec(instanceManager);

    public PigeonProxyApiRegistrar(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    public PigeonCodec codec() {
        return codec;
    }
}
