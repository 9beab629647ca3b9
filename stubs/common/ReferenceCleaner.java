// Stand-in for ML Kit's Cleaner: its reference queue and the live references.
package common;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<Object> references = Collections.synchronizedSet(new HashSet<>());
}
