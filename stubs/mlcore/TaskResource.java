// Stand-in for ML Kit's task resource: initialized is its AtomicBoolean load flag (library code no registry serves).
package mlcore;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskResource {
    public final Object initialized = new AtomicBoolean();
}
