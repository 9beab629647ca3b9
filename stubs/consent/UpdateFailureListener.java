// Stand-in for the UMP SDK's consent-info update failure listener (library code no registry serves).
package consent;

import com.google.android.gms.internal.consent_sdk.m0_2;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(m0_2 error);
}
