// Stand-in for androidx.webkit's boundary interface of WebView settings.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
}
