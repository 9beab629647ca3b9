// Stand-in for the Mobile Ads SDK's remote GMS client (no service to disconnect from).
package com.google.android.gms.internal.ads;

import gmsclient.RemoteClient;

public class V8 implements RemoteClient {
    @Override
    public void disconnect() {
    }
}
