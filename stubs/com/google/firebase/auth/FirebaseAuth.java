// Stand-in for FirebaseAuth: one instance per app; its API takes requests and answers each with a
// completed task holding the request.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.L_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import core.App;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<App, FirebaseAuth> instances = new HashMap<>();
    public final App app;
    public final Api api = new Api();
    public String tenantId;

    private FirebaseAuth(App app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(App app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }

    public static class Api {
        public final List<L_2> requests = new ArrayList<>();

        public Task<Object> execute(L_2 request) {
            requests.add(request);
            return Tasks.forResult(request);
        }
    }
}
