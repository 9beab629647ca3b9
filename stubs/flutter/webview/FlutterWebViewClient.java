// Stand-in for webview_flutter_android's WebViewClient implementation: its proxy API and the value
// it returns from shouldOverrideUrlLoading.
package flutter.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FlutterWebViewClient extends WebViewClient {
    public final PigeonApiWebViewClient api;
    public boolean returnValueForShouldOverrideUrlLoading;

    public FlutterWebViewClient(PigeonApiWebViewClient api) {
        this.api = api;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return returnValueForShouldOverrideUrlLoading;
    }
}
