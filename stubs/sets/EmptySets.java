// Stand-in for Firestore's DocumentKey.emptyKeySet (library code no registry serves).
package sets;

import collections.PersistentSet;
import java.util.TreeMap;

public final class EmptySets {
    public static final PersistentSet EMPTY = new PersistentSet(new TreeMap<>());
}
