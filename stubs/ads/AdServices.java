// Stand-in for Mobile Ads' service singleton: its launcher and activity starter.
package ads;

import common.RequestContext;
import intents.ActivityStarter;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final RequestContext requestContext = new RequestContext();
    public final ActivityStarter activityStarter = new ActivityStarter();
}
