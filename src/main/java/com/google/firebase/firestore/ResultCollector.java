/*
 * Bundles the state for collecting results for a CollectorOwner: the owner, a UserDataWriter bound
 * to the owner's firestore with ServerTimestampBehavior.DEFAULT, a TaskCompletionSource, and a
 * results list. Each collector gets its own fresh task and list.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class ResultCollector {
    public final CollectorOwner owner;
    public final UserDataWriter userDataWriter;
    public final TaskCompletionSource taskCompletionSource;
    public final ArrayList results;

    /**
     * Starts with an empty list and a task that is not yet complete.
     */
    public ResultCollector(CollectorOwner owner) {
        this.owner = owner;
        this.userDataWriter = new UserDataWriter(0, owner.firestore, ServerTimestampBehavior.DEFAULT);
        this.taskCompletionSource = new TaskCompletionSource<>();
        this.results = new ArrayList<>();
    }
}
