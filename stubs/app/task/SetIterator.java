// Stand-in for Firestore's ImmutableSortedSet iterator (library code no registry serves): it walks source.
package app.task;

import java.util.Iterator;

public class SetIterator implements Iterator<Object> {
    public final Object source;

    public SetIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator<?>) source).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator<?>) source).next();
    }
}
