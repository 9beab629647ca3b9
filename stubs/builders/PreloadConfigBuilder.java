// Stand-in for the Mobile Ads SDK's PreloadConfiguration.Builder.
package builders;

public final class PreloadConfigBuilder {
    public final String adUnitId;
    public int bufferSize;
    public Object request;

    public PreloadConfigBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
