// Stand-in for Firestore's ReferenceDelegate.
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.ads.wQ;
import model.DocumentKey;

public interface G_2 {
    void b(DocumentKey key);

    void d();

    void e(DocumentKey key);

    void f(DocumentKey key);

    long g();

    void h(f0_2 targetData);

    void j(DocumentKey key);

    void n(wQ pins);

    void onTransactionCommitted();
}
