// Stand-in for androidx.credentials' CredentialManagerCallback in the form the platform adapter implements it.
package outcome;

public interface OutcomeCallback {
    void onResult(Object result);

    void onClearFailed(Object error);
}
