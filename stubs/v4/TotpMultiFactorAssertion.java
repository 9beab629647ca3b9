// Stand-in for Firebase Auth's TotpMultiFactorAssertion.
package v4;

public class TotpMultiFactorAssertion extends MultiFactorAssertion {
}
