// Stand-in for Firestore's TargetData: the target and its id.
package com.google.firebase.firestore.local;

public final class TargetData {
    public final Object target;
    public final int targetId;

    public TargetData(Object target, int targetId) {
        this.target = target;
        this.targetId = targetId;
    }
}
