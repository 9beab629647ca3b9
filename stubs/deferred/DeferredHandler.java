// Stand-in for Firebase components' Deferred.DeferredHandler.
package deferred;

public interface DeferredHandler {
    void onComponentAvailable(AnalyticsProviderHolder provider);
}
