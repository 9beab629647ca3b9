// Stand-in for Crashlytics' AnalyticsEventLogger.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logSkippedEvent(Bundle params);
}
