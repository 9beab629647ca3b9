// Stand-in for Cronet's RedirectHandler (cronet-api is not served): decides whether a redirect is followed.
package org.chromium.net.apihelpers;

import org.chromium.net.UrlResponseInfo;

public interface RedirectHandler {
    boolean shouldFollowRedirect(UrlResponseInfo info, String newLocationUrl) throws Exception;
}
