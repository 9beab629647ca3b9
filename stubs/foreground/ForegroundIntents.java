// Stand-in for WorkManager's foreground dispatcher intents (library code no registry serves).
package foreground;

import android.content.Context;
import android.content.Intent;
import work.ForegroundDetails;

public final class ForegroundIntents {
    public static Intent createStartIntent(Context context, String workSpecId, ForegroundDetails details) {
        return new Intent("start_foreground").setPackage(context.getPackageName())
                .putExtra("work_spec_id", workSpecId).putExtra("notification_id", details.notificationId);
    }
}
