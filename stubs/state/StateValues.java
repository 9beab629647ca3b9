// Stand-in for an SDK state holder: DEFAULT is its default state.
package state;

public final class StateValues {
    public static final StateValues DEFAULT = new StateValues();
}
