// Stand-in for kotlinx.coroutines' Flow under the name the app's code uses.
package flow;

import kotlin.coroutines.Continuation;

public interface ValueFlow {
    Object collectSuspended(ValueCollector collector, Continuation continuation);
}
