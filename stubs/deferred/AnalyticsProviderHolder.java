// Stand-in for Firebase components' Provider: get() gives the component.
package deferred;

public interface AnalyticsProviderHolder {
    Object get();
}
