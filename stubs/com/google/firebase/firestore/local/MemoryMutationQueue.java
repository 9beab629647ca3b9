// Stand-in for Firestore's MemoryMutationQueue: its set of batch references by key.
package com.google.firebase.firestore.local;

import java.util.TreeSet;
import shared.SortedIterator;

public final class MemoryMutationQueue {
    public final References batchesByDocumentKey = new References();

    /** ImmutableSortedSet of DocumentReference; iteratorFrom(from) iterates from the first entry at or after from. */
    public static final class References extends TreeSet<DocumentReference> {
        public SortedIterator iteratorFrom(DocumentReference from) {
            return new SortedIterator(tailSet(from).iterator());
        }
    }
}
