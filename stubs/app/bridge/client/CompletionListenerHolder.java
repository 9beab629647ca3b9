// Stand-in for a Mobile Ads fallback holding its completion listener.
package app.bridge.client;

import com.google.android.gms.internal.ads.Jc;

public class CompletionListenerHolder {
    public Jc listener;
}
