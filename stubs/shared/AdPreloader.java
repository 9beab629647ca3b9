// Stand-in for the Mobile Ads SDK's ad preloader: configurations by preload id, ads polled from its service.
package shared;

import config.PreloadConfig;
import java.util.HashMap;
import java.util.Map;

public final class AdPreloader {
    public final Object service;
    public final Object context;
    private final HashMap<String, PreloadConfig> configs = new HashMap<>();
    private final HashMap<String, Object> callbacks = new HashMap<>();
    private final HashMap<String, Integer> available = new HashMap<>();

    public AdPreloader(Object service, Object context) {
        this.service = service;
        this.context = context;
    }

    public synchronized void start(String preloadId, PreloadConfig config, Object callback) {
        configs.put(preloadId, config);
        callbacks.put(preloadId, callback);
    }

    public synchronized PreloadConfig getConfiguration(String preloadId) {
        return configs.get(preloadId);
    }

    public synchronized Map<String, PreloadConfig> getConfigurations() {
        return new HashMap<>(configs);
    }

    public synchronized void destroy(String preloadId) {
        configs.remove(preloadId);
        callbacks.remove(preloadId);
        available.remove(preloadId);
    }

    public synchronized void destroyAll() {
        configs.clear();
        callbacks.clear();
        available.clear();
    }

    public synchronized int getNumAdsAvailable(String preloadId) {
        Integer count = available.get(preloadId);
        return count == null ? 0 : count;
    }

    public boolean isAdAvailable(String preloadId) {
        return getNumAdsAvailable(preloadId) > 0;
    }
}
