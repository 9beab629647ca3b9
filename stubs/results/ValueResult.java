// Stand-in for an SDK result holding a value.
package results;

public class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
