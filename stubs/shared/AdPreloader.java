// Stand-in for the Mobile Ads SDK's ad preloader: configurations by preload id, ads polled from its service.
// No ad is ever preloaded here, so none is available.
package shared;

import config.PreloadConfig;
import java.util.HashMap;
import java.util.Map;

public final class AdPreloader {
    public final Object service;
    public final Object context;
    private final HashMap<String, PreloadConfig> configs = new HashMap<>();

    public AdPreloader(Object service, Object context) {
        this.service = service;
        this.context = context;
    }

    public synchronized void start(String preloadId, PreloadConfig config, Object callback) {
        configs.put(preloadId, config);
    }

    public synchronized PreloadConfig getConfiguration(String preloadId) {
        return configs.get(preloadId);
    }

    public synchronized Map<String, PreloadConfig> getConfigurations() {
        return new HashMap<>(configs);
    }

    public synchronized void destroy(String preloadId) {
        configs.remove(preloadId);
    }

    public synchronized void destroyAll() {
        configs.clear();
    }

    public int getNumAdsAvailable(String preloadId) {
        return 0;
    }

    public boolean isAdAvailable(String preloadId) {
        return getNumAdsAvailable(preloadId) > 0;
    }
}
