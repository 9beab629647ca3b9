// Stand-in for Firebase's AnalyticsConnector (library code no registry serves).
package analytics;

public interface AnalyticsProvider extends AnalyticsLogger {
}
