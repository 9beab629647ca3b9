// Stand-in for Cronet's RedirectHandlers (cronet-api is not served): the never-follow and always-follow policies.
package org.chromium.net.apihelpers;

import org.chromium.net.UrlResponseInfo;

public final class RedirectHandlers {
    public static boolean neverFollow(UrlResponseInfo info, String newLocationUrl) {
        return false;
    }

    public static boolean alwaysFollow(UrlResponseInfo info, String newLocationUrl) {
        return true;
    }
}
