// Stand-in for androidx.webkit's WebViewFeatureInternal: a feature is supported when the WebView reports it in webViewFeatures.
package app.bridge;

import java.util.HashSet;
import java.util.Set;

public final class WebFeatures {
    public static final Set<String> webViewFeatures = new HashSet<>();
    public static final Feature messagePayload = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupportedByWebView() {
            return webViewFeatures.contains(name);
        }
    }
}
