// Stand-in for Firestore's LocalSerializer: it holds the remote serializer.
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.ads.wQ;

public final class LocalSerializer {
    public final wQ remoteSerializer;

    public LocalSerializer(wQ remoteSerializer) {
        this.remoteSerializer = remoteSerializer;
    }
}
