// Stand-in for Firebase Auth's MultiFactorAssertion.
package v4;

public abstract class MultiFactorAssertion {
}
