// Stand-in for Firestore's MemoryMutationQueue: b is its set of batch references by key.
package com.google.firebase.firestore.local;

import java.util.TreeSet;
import shared.SortedIterator;

public final class y_2 {
    public final References b = new References();

    /** ImmutableSortedSet of DocumentReference; b(from) iterates from the first entry at or after from. */
    public static final class References extends TreeSet<c_2> {
        public SortedIterator b(c_2 from) {
            return new SortedIterator(tailSet(from).iterator());
        }
    }
}
