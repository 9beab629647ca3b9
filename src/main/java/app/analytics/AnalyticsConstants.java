/*
 * Exposes the shared DefaultAnalytics singleton as a constant to implementors.
 */
package app.analytics;

public interface AnalyticsConstants {
    public static final DefaultAnalytics DEFAULT = DefaultAnalytics.INSTANCE;
}
