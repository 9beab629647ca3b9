// Stand-in for the UMP SDK's runnable that reports a failed consent update to its listener (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

import consent.UpdateFailureListener;

public final class v2_2 implements Runnable {
    private final UpdateFailureListener listener;
    private final m0_2 error;

    public v2_2(UpdateFailureListener listener, m0_2 error, int kind) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateFailure(error);
    }
}
