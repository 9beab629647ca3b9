// Stand-in for a kotlinx.coroutines flow operator's collector: it hands each value on downstream.
package collect;

import flow.ValueCollector;
import kotlin.coroutines.Continuation;

public class ForwardingCollector implements ValueCollector {
    private final ValueCollector downstream;

    public ForwardingCollector(ValueCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
