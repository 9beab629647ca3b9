// Stand-in for an R8-merged class of several libraries, by constructor:
// (kind, boolean): Guava ToStringHelper value node (value b, next node c) and Firestore's
//   ReferenceSet and RemoteSerializer;
// (kind, manager, ad): the google_mobile_ads paid-event listener of one ad.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import com.google.firebase.firestore.local.DocumentReference;
import model.DocumentKey;
import model.ResourcePath;
import mutation.Mutation;
import proto.WriteMessage;
import shared.SortedIterator;

public final class wQ {
    public Object b;
    public Object c;
    private final TreeSet<DocumentReference> references = new TreeSet<>();

    public wQ(int kind, boolean unused) {
        this(kind, null, null);
    }

    public wQ(int kind, Object manager, Object ad) {
    }

    /** Whether any target holds the key. */
    public synchronized boolean containsKey(DocumentKey key) {
        for (DocumentReference ref : references) {
            if (ref.key.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** The keys held by the target, in key order. */
    public synchronized Iterable<Object> referencesForId(int targetId) {
        ArrayList<Object> keys = new ArrayList<>();
        for (DocumentReference ref : references) {
            if (ref.targetOrBatchId == targetId) {
                keys.add(ref.key);
            }
        }
        return () -> new SortedIterator(keys.iterator());
    }

    /** Drops every key the target holds. */
    public synchronized void removeReferencesForId(int targetId) {
        references.removeIf(ref -> ref.targetOrBatchId == targetId);
    }

    public WriteMessage encodeMutation(Mutation mutation) {
        return new WriteMessage(mutation.key.toString());
    }

    public Mutation decodeMutation(WriteMessage write) {
        return new Mutation(new DocumentKey(new ResourcePath(Arrays.asList(write.document.split("/")))));
    }
}
