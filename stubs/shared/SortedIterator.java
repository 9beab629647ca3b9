// Stand-in for firebase-database-collection's ImmutableSortedSet iterator: wraps an iterator in order.
package shared;

import java.util.Iterator;

public final class SortedIterator implements Iterator<Object> {
    public final Iterator<?> delegate;

    public SortedIterator(Iterator<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
