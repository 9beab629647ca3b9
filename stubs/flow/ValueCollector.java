// Stand-in for kotlinx.coroutines' FlowCollector under the name the app's code uses.
package flow;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
