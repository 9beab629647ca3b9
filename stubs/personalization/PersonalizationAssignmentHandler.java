// Stand-in for Remote Config's Personalization listener: tracker holds the analytics provider (b)
// and the last logged choice per arm key (c).
package personalization;

import java.util.HashMap;
import inject.AnalyticsProviderHolder;

public class PersonalizationAssignmentHandler {
    public final Tracker tracker;

    public PersonalizationAssignmentHandler(AnalyticsProviderHolder analytics) {
        this.tracker = new Tracker(analytics);
    }

    public static class Tracker {
        public final Object b;
        public final Object c = new HashMap<Object, Object>();

        Tracker(AnalyticsProviderHolder analytics) {
            this.b = analytics;
        }
    }
}
