// Stand-in for Firestore's util.Executors: the executor that runs task continuations.
package util;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor executor = Runnable::run;

    private ExecutorHolder() {
    }
}
