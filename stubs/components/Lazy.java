// Stand-in for Firebase components' Lazy provider (library code no registry serves).
package components;

import inject.AnalyticsProviderHolder;

public final class Lazy {
    private AnalyticsProviderHolder provider;
    private Object instance;

    public Lazy(AnalyticsProviderHolder provider) {
        this.provider = provider;
    }

    // The provider runs once, on the first get.
    public synchronized Object get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
