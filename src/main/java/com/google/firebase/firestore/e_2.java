package com.google.firebase.firestore;

import callbacks.KindedContinuation;
import checks.Checks;
import app.bridge2.MultiRoleHandler;
import core.LocalStore;
import core.QueryTarget;
import util.ExecutorHolder;
import work.StoreTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class e_2 {
    public final j0_2 a;
    public final g0_2 b;

    public e_2(j0_2 a, g0_2 b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Queues the aggregation of query a over b in the local store and returns a separate task
     * completed afterwards.
     */
    public final Task a(g_2 source) {
        // A null source fails here, before anything is queued.
        Checks.checkNotNull(source, "AggregateSource must not be null");
        TaskCompletionSource source2 = new TaskCompletionSource<>();
        MultiRoleHandler handler = this.a.b.k_2;
        Task task;
        // Holding the handler lock keeps initialization, the open check and enqueueing together.
        synchronized (handler) {
            handler.ensureInitialized();
            LocalStore store = (LocalStore) handler.holder;
            QueryTarget target = this.a.a;
            g0_2 list = this.b;
            store.ensureOpen();
            TaskCompletionSource result = new TaskCompletionSource<>();
            store.queue.enqueue(new StoreTask(store, target, list, result, 4));
            task = result.getTask();
        }
        // The continuation runs on the shared executor and completes source2.
        task.continueWith(ExecutorHolder.executor, new KindedContinuation(11, this, source2));
        return source2.getTask();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof e_2) {
                e_2 aggregateQuery = (e_2) other;
                if (this.a.equals(aggregateQuery.a) && this.b.equals(aggregateQuery.b)) {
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
        return Objects.hash(this.a, this.b);
    }
}
