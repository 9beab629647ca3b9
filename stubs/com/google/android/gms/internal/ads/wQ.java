// Stand-in for an R8-merged class of several libraries, by constructor:
// (kind, boolean): Guava ToStringHelper value node (value b, next node c) and Firestore's
//   ReferenceSet (J, o0, p0) and RemoteSerializer (Y encodes a mutation, P decodes it);
// (kind, manager, ad): the google_mobile_ads paid-event listener of one ad.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import com.google.firebase.firestore.local.c_2;
import model.DocumentKey;
import model.ResourcePath;
import mutation.Mutation;
import proto.WriteMessage;
import shared.SortedIterator;

public final class wQ {
    public Object b;
    public Object c;
    private final TreeSet<c_2> references = new TreeSet<>();

    public wQ(int kind, boolean unused) {
        this(kind, null, null);
    }

    public wQ(int kind, Object manager, Object ad) {
    }

    /** Whether any target holds the key. */
    public synchronized boolean J(DocumentKey key) {
        for (c_2 ref : references) {
            if (ref.a.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** The keys held by the target, in key order. */
    public synchronized Iterable<Object> o0(int targetId) {
        ArrayList<Object> keys = new ArrayList<>();
        for (c_2 ref : references) {
            if (ref.b == targetId) {
                keys.add(ref.a);
            }
        }
        return () -> new SortedIterator(keys.iterator());
    }

    /** Drops every key the target holds. */
    public synchronized void p0(int targetId) {
        references.removeIf(ref -> ref.b == targetId);
    }

    public WriteMessage Y(Mutation mutation) {
        return new WriteMessage(mutation.key.toString());
    }

    public Mutation P(WriteMessage write) {
        return new Mutation(new DocumentKey(new ResourcePath(Arrays.asList(write.document.split("/")))));
    }
}
