// Stand-in for Remote Config's Personalization listener: its Personalization holds the analytics
// connector provider and the last logged choice per arm key.
package personalization;

import java.util.HashMap;
import inject.Provider;

public class PersonalizationAssignmentHandler {
    public final Personalization personalization;

    public PersonalizationAssignmentHandler(Provider analytics) {
        this.personalization = new Personalization(analytics);
    }

    public static class Personalization {
        public final Object analyticsConnector;
        public final Object loggedChoiceIds = new HashMap<Object, Object>();

        Personalization(Provider analytics) {
            this.analyticsConnector = analytics;
        }
    }
}
