// Stand-in for Firebase's AnalyticsConnector event logging (library code no registry serves).
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
