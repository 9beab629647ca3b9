// Stand-in for the local-notifications plugin's receiver of scheduled notifications (the plugin is
// not served). The app only cancels its alarms; the plugin itself would show the notification here.
package com.dexterous.flutterlocalnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScheduledNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
