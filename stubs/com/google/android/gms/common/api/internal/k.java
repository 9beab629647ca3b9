// Stand-in for GMS's RemoteCall: a call made on a connected client, its result set on the source.
package com.google.android.gms.common.api.internal;

public interface k {
    void accept(Object client, Object source);
}
