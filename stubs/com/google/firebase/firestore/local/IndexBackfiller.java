// Stand-in for Firestore's IndexBackfiller: the providers of its index manager and local documents
// view, the number of documents it backfills per run and the delay between runs.
package com.google.firebase.firestore.local;

import docs.ReadOffset;

public class IndexBackfiller {
    public Provider indexManagerProvider;
    public Provider localDocumentsViewProvider;
    public int maxDocumentsToProcess;
    public static final long DELAY_MS = 60000L;

    public static class Provider {
        public LocalStore localStore;
    }

    public static class LocalStore {
        public IndexManager indexManager;
        public LocalDocumentsView localDocuments;
    }

    public interface IndexManager {
        String getNextCollectionGroupToUpdate();

        ReadOffset getMinOffset(String collectionGroup);

        void updateIndexEntries(LocalDocumentsResult.Docs changedDocuments);

        void updateCollectionGroup(String collectionGroup, ReadOffset offset);
    }
}
