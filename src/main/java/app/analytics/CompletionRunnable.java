/*
 * Completes a TaskCompletionSource with a fixed outcome chosen by the action code. Actions 0 and 6
 * complete with a new empty HashMap, and action 2 passes the source to
 * FlutterFirebasePluginRegistry.a. Every other action, including any value above 6, completes with
 * null. Actions 0, 1, 3 and the default wrap setResult in a try block and move the source to
 * setException if it throws. Actions 4, 5 and 6 let such an exception escape from run.
 */
package app.analytics;

import cache.SharedCache;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;

import java.util.HashMap;

/**
 * The action code and its source are fixed at construction, so each instance performs one
 * completion.
 */
public final class CompletionRunnable implements Runnable {
    public final int action;
    public final TaskCompletionSource completionSource;

    public CompletionRunnable(int action, TaskCompletionSource completionSource) {
        this.action = action;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        int action = this.action;
        TaskCompletionSource completionSource = this.completionSource;
        switch (action) {
            case 0:
                // setResult throws IllegalStateException if the task is already complete, and this
                // catch turns that into a setException call.
                try {
                    completionSource.setResult(new HashMap<>());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            case 1:
                try {
                    completionSource.setResult(null);
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            case 2:
                FlutterFirebasePluginRegistry.a(completionSource);
                return;
            case 3:
                try {
                    completionSource.setResult(null);
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            // Unlike cases 0, 1 and 3, there is no catch here, so a failure from setResult
            // propagates to whoever calls run.
            case 4:
                completionSource.setResult(null);
                return;
            case 5:
                completionSource.setResult(null);
                return;
            case 6:
                HashMap sharedEntries = SharedCache.entries;
                // Each run hands back a fresh empty map, so callers never share one instance.
                completionSource.setResult(new HashMap<>());
                return;
            // Reached by any action other than 0 to 6, which still completes with null inside a
            // try block.
            default:
                HashMap firestoreMap = FlutterFirebaseFirestorePlugin.firestoreInstanceCache;

                try {
                    completionSource.setResult(null);
                } catch (Exception e) {
                    completionSource.setException(e);
                }

        }
    }
}
