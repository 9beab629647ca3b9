// Stand-in for firebase-database-collection's ImmutableSortedSet iterator: wraps an iterator in order.
package shared;

import java.util.Iterator;

public final class SortedIterator extends app.task.SetIterator {
    public final Iterator<?> delegate;

    public SortedIterator(Iterator<?> delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
