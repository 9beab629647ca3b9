// Stand-in for app-measurement's consent states.
package measurement;

public enum ConsentState {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
