// Stand-in for an R8-merged continuation of Firestore; kind 11 passes the aggregate query's result
// (or its failure) on to the caller's source.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class KindedContinuation implements Continuation<Object, Object> {
    private final TaskCompletionSource<Object> source;

    @SuppressWarnings("unchecked")
    public KindedContinuation(int kind, Object owner, TaskCompletionSource<?> source) {
        this.source = (TaskCompletionSource<Object>) source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
