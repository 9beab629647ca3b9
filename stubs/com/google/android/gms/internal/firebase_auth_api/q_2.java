// Stand-in for Firebase Auth's multi-factor sign-in finalization request.
package com.google.android.gms.internal.firebase_auth_api;

import v4.MultiFactorAssertion;

public class q_2 extends L_2 {
    public final String pendingCredential;
    public final String tenantId;

    /**
     * The assertion argument is ignored in this stub, while the real request carries it.
     */
    public q_2(MultiFactorAssertion assertion, String pendingCredential, String tenantId) {
        this.pendingCredential = pendingCredential;
        this.tenantId = tenantId;
    }
}
