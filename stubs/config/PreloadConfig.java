// Stand-in for the Mobile Ads SDK's PreloadConfiguration.
package config;

import builders.PreloadConfigBuilder;

public final class PreloadConfig {
    public final String adUnitId;
    public final int bufferSize;

    public PreloadConfig(PreloadConfigBuilder builder) {
        adUnitId = builder.adUnitId;
        bufferSize = builder.bufferSize;
    }
}
