// Stand-in for webview_flutter_android's pigeon WebViewClient proxy API: its registrar.
package flutter.webview;

public class PigeonApiWebViewClient {
    public final PigeonProxyApiRegistrar registrar;

    public PigeonApiWebViewClient(PigeonProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
