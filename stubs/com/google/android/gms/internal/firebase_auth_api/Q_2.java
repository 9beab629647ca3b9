// Stand-in for a Firebase Auth internal step run before a phone multi-factor request; it has nothing to prepare here.
package com.google.android.gms.internal.firebase_auth_api;

public final class Q_2 {
    public static void a() {
    }
}
