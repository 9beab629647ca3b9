// Stand-in for the measurement SDK's bundle receiver binder: keeps each bundle sent to it (library code no registry serves).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class BundleReceiver {
    public final List<Bundle> received = new ArrayList<>();

    public void send(Bundle bundle) {
        received.add(bundle);
    }
}
