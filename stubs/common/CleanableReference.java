// Stand-in for ML Kit Cleaner's phantom reference: owners is the live set; clear() runs its cleanup action.
package common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanableReference extends PhantomReference<Object> {
    public final Set owners;
    private final Runnable action;

    public CleanableReference(Object referent, ReferenceQueue queue, Set owners, Runnable action) {
        super(referent, queue);
        this.owners = owners;
        this.action = action;
    }

    @Override
    public void clear() {
        super.clear();
        action.run();
    }
}
