// Stand-in for Cronet's UrlResponseInfo (cronet-api is not served): the response a redirect came with.
package org.chromium.net;

public abstract class UrlResponseInfo {
}
