// Stand-in for the analytics SDK's default instance (library code no registry serves).
package app.analytics;

/** The single shared instance that AnalyticsConstants.DEFAULT names. */
public final class DefaultAnalytics {
    public static final DefaultAnalytics INSTANCE = new DefaultAnalytics();

    private DefaultAnalytics() {
    }
}
