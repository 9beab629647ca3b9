// Stand-in for a library's pending activity finish.
package app.screen;

import android.app.Activity;

public class ActivityFinisher {
    public boolean finishPending;
    public Activity activity;
}
