// Stand-in for a Mobile Ads fallback manager holding its ad listener.
package app.bridge.client;

public class AdListenerHolder {
    public AdEventListener listener;
}
