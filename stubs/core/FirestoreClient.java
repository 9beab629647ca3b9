// Stand-in for Firestore's FirestoreClient: work is queued on its AsyncQueue until it is terminated;
// a written mutation batch is applied to its instance's documents once it ran on the queue.
package core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;
import firestorecore.ParsedSetData;
import firestorecore.WriteClient;
import java.util.ArrayList;
import java.util.List;
import util.AsyncQueue;

public final class FirestoreClient implements WriteClient {
    public final AsyncQueue queue;
    public final FirebaseFirestore firestore;
    public volatile boolean terminated;

    public FirestoreClient(AsyncQueue queue, FirebaseFirestore firestore) {
        this.queue = queue;
        this.firestore = firestore;
    }

    public void ensureOpen() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    @Override
    public Task<Void> write(ArrayList<?> mutations) {
        ensureOpen();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        List<?> batch = new ArrayList<>(mutations);
        // Each mutation is applied through DocumentReference.set on the queue; Firestore's client
        // instead hands the batch to its sync engine.
        queue.enqueue(() -> {
            for (Object item : batch) {
                ParsedSetData.Mutation mutation = (ParsedSetData.Mutation) item;
                new DocumentReference(mutation.key, firestore).set(mutation.data, mutation.fieldMask == null ? SetOptions.OVERWRITE : SetOptions.mergeFieldPaths(mutation.fieldMask));
            }
            source.setResult(null);
        });
        return source.getTask();
    }
}
