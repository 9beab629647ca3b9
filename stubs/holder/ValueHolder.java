// Stand-in for a holder around one provided value.
package holder;

public final class ValueHolder {
    public ValueHolder(HeldValue value) {
    }
}
