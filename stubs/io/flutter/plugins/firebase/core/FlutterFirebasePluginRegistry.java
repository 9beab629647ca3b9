// Stand-in for firebase_core's plugin registry: a completes once every registered plugin has
// reinitialized; no FlutterFire plugin registers one here, so it completes at once.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlutterFirebasePluginRegistry {
    public static void a(TaskCompletionSource<Object> completionSource) {
        completionSource.setResult(null);
    }
}
