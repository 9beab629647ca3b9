// Stand-in for the Mobile Ads SDK's remote GMS client.
package com.google.android.gms.internal.ads;

import gmsclient.RemoteClient;

public class V8 implements RemoteClient {
    public boolean connected = true;

    @Override
    public void disconnect() {
        connected = false;
    }
}
