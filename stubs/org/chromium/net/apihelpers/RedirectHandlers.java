// Stand-in for Cronet's RedirectHandlers (cronet-api is not served): a is the never-follow policy, b the always-follow one.
package org.chromium.net.apihelpers;

import org.chromium.net.UrlResponseInfo;

public final class RedirectHandlers {
    public static boolean a(UrlResponseInfo info, String newLocationUrl) {
        return false;
    }

    public static boolean b(UrlResponseInfo info, String newLocationUrl) {
        return true;
    }
}
