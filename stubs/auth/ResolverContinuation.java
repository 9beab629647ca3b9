// Stand-in for Firebase Auth's continuation after a multi-factor sign-in: passes the sign-in task on.
package auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ResolverContinuation implements Continuation<Object, Task<Object>> {
    public ResolverContinuation(PendingResolver resolver, int kind) {
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
