// Stand-in for Play Billing's ProxyBillingActivityV2 (library code no registry serves): Y and Z receive its flows' results.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver Y;
    public ResultReceiver Z;
}
