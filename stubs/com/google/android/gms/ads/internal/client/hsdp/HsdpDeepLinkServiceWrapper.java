// Stand-in for Mobile Ads' HSDP deep-link service wrapper (library code no registry serves).
package com.google.android.gms.ads.internal.client.hsdp;

public class HsdpDeepLinkServiceWrapper {
}
