// Stand-in for Firestore's ImmutableSortedSet (library code no registry serves): plus gives a new set with the item added.
package collections;

import app.task.SetIterator;
import java.util.Iterator;
import java.util.TreeMap;

public class PersistentSet implements Iterable<Object> {
    public final TreeMap<Object, Boolean> items;

    public PersistentSet(TreeMap<Object, Boolean> items) {
        this.items = items;
    }

    public PersistentSet plus(Object item) {
        TreeMap<Object, Boolean> copy = new TreeMap<>(items);
        copy.put(item, Boolean.TRUE);
        return new PersistentSet(copy);
    }

    @Override
    public Iterator<Object> iterator() {
        return new SetIterator(items.keySet().iterator());
    }
}
