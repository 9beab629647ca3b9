// Stand-in for the HSDP display helper: screen height and dp to px from the activity's metrics.
package app.task;

import android.app.Activity;

public final class DisplayHelper {
    public static int screenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
