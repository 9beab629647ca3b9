// Stand-in for the UMP SDK's merged runnable; kind 24 reports a successful consent update (library code no registry serves).
package runnables;

import com.google.android.gms.internal.consent_sdk.b_2;
import consent.UpdateSuccessListener;
import consentinfo.UpdateResult;

public final class DispatchRunnable implements Runnable {
    private final UpdateSuccessListener listener;

    public DispatchRunnable(int kind, b_2 manager, UpdateSuccessListener listener, UpdateResult result, boolean flag) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateSuccess();
    }
}
