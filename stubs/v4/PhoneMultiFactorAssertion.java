// Stand-in for Firebase Auth's PhoneMultiFactorAssertion.
package v4;

public class PhoneMultiFactorAssertion extends MultiFactorAssertion {
    public final PhoneCredential credential;

    public PhoneMultiFactorAssertion(PhoneCredential credential) {
        this.credential = credential;
    }
}
