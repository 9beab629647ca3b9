// Stand-in for Firebase components' Deferred.DeferredHandler.
package deferred;

import inject.AnalyticsProviderHolder;

public interface DeferredHandler {
    void onComponentAvailable(AnalyticsProviderHolder provider);
}
