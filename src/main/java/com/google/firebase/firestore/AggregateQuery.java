package com.google.firebase.firestore;

import callbacks.KindedContinuation;
import checks.Checks;
import app.bridge2.MultiRoleHandler;
import core.FirestoreClient;
import util.ExecutorHolder;
import work.StoreTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class AggregateQuery {
    public final Query query;
    public final AggregateFieldList aggregateFieldList;

    public AggregateQuery(Query query, AggregateFieldList aggregateFieldList) {
        this.query = query;
        this.aggregateFieldList = aggregateFieldList;
    }

    /**
     * Queues the aggregation of the query over the aggregate fields on the client and returns
     * a separate task completed afterwards.
     */
    public final Task get(AggregateSource source) {
        // A null source fails here, before anything is queued.
        Checks.checkNotNull(source, "AggregateSource must not be null");
        TaskCompletionSource callerSource = new TaskCompletionSource<>();
        MultiRoleHandler handler = this.query.firestore.clientProvider;
        Task task;
        // Holding the handler lock keeps initialization, the open check and enqueueing together.
        synchronized (handler) {
            handler.ensureInitialized();
            FirestoreClient client = (FirestoreClient) handler.holder;
            client.ensureOpen();
            TaskCompletionSource result = new TaskCompletionSource<>();
            client.queue.enqueue(new StoreTask(client, this.query.query, this.aggregateFieldList, result, 4));
            task = result.getTask();
        }
        // The continuation runs on the shared executor and completes callerSource.
        task.continueWith(ExecutorHolder.executor, new KindedContinuation(11, this, callerSource));
        return callerSource.getTask();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AggregateQuery) {
                AggregateQuery aggregateQuery = (AggregateQuery) other;
                if (this.query.equals(aggregateQuery.query) && this.aggregateFieldList.equals(aggregateQuery.aggregateFieldList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares.
        return Objects.hash(this.query, this.aggregateFieldList);
    }
}
