// Stand-in for a FlutterFire plugin's static instance cache.
package cache;

import java.util.HashMap;

public final class SharedCache {
    public static final HashMap<Object, Object> entries = new HashMap<>();
}
