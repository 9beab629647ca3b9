// Stand-in for app-measurement's consent code parser: one character per state.
package measurement;

public final class ConsentCodes {
    public static ConsentState fromChar(char code) {
        switch (code) {
            case '+': return ConsentState.POLICY;
            case '0': return ConsentState.DENIED;
            case '1': return ConsentState.GRANTED;
            default: return ConsentState.UNINITIALIZED;
        }
    }
}
