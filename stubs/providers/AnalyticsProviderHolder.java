// Stand-in for Firebase's inject Provider: get gives the provided instance, or null when absent.
package providers;

public interface AnalyticsProviderHolder {
    Object get();
}
