// Stand-in for Mobile Ads' AdLauncher: the launches asked of it, as their arguments.
package common;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class RequestContext {
    public static final List<Object[]> launches = new ArrayList<>();

    public static boolean launch(Context context, overlay.LaunchInfo info, Object overlayListener, Object launchData, Object callback, Object tracker) {
        launches.add(new Object[] {context, info, overlayListener, launchData, callback, tracker});
        return true;
    }
}
