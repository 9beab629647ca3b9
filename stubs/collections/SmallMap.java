// Stand-in for androidx.collection's ArrayMap.
package collections;

import java.util.HashMap;

/**
 * HashMap-backed, unlike ArrayMap's arrays.
 */
public final class SmallMap extends HashMap<Object, Object> {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
