// Stand-in for GMS's status callback binder that completes a task (library code no registry serves).
package smsretriever;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback extends Binder {
    public final TaskCompletionSource source;

    public TaskCompletionCallback(int kind, TaskCompletionSource source) {
        this.source = source;
    }
}
