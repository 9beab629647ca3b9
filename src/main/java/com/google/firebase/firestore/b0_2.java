package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class b0_2 {
    public final d0_2 d;
    public final x0_2 a;
    public final TaskCompletionSource b;
    public final ArrayList c;

    /**
     * Starts with an empty list and a task that is not yet complete.
     */
    public b0_2(d0_2 d) {
        this.d = d;
        this.a = new x0_2(0, d.a, p_2.DEFAULT);
        this.b = new TaskCompletionSource<>();
        this.c = new ArrayList<>();
    }
}
