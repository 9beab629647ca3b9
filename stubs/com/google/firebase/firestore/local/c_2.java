// Stand-in for Firestore's DocumentReference: a key held by an id, ordered by key, then id.
package com.google.firebase.firestore.local;

import model.DocumentKey;

public final class c_2 implements Comparable<c_2> {
    public final DocumentKey a;
    public final int b;

    public c_2(DocumentKey a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int compareTo(c_2 other) {
        int c = a.compareTo(other.a);
        return c != 0 ? c : Integer.compare(b, other.b);
    }
}
