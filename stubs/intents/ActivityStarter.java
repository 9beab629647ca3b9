// Stand-in for Mobile Ads' activity launcher: starts the intent from the context.
package intents;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    public static void startActivityTracked(Context context, Intent intent, Object callback, Object tracker) {
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
