// Stand-in for the UMP SDK's consent-info update success listener (library code no registry serves).
package consent;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
