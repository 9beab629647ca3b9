// Stand-in for Firestore's ReferenceDelegate.
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.ads.wQ;
import model.DocumentKey;

public interface ReferenceDelegate {
    void addReference(DocumentKey key);

    void onTransactionStarted();

    void removeReference(DocumentKey key);

    void updateLimboDocument(DocumentKey key);

    long getCurrentSequenceNumber();

    void removeTarget(TargetData targetData);

    void removeMutationReference(DocumentKey key);

    void setInMemoryPins(wQ pins);

    void onTransactionCommitted();
}
