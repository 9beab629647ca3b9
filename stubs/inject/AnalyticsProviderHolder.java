// Stand-in for Firebase's inject.Provider under the name app.heartbeat uses (library code no registry serves).
package inject;

public interface AnalyticsProviderHolder {
    Object get();
}
