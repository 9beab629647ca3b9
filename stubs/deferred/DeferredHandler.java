// Stand-in for Firebase components' Deferred.DeferredHandler.
package deferred;

import inject.Provider;

public interface DeferredHandler {
    void onComponentAvailable(Provider provider);
}
