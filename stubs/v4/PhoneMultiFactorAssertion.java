// Stand-in for Firebase Auth's PhoneMultiFactorAssertion.
package v4;

public class PhoneMultiFactorAssertion extends MultiFactorAssertion {
    public PhoneMultiFactorAssertion(PhoneCredential credential) {
    }
}
