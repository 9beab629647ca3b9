// Stand-in for the Mobile Ads SDK's client singleton: its flag store, read by flag key.
package adsclientinternal;

import com.google.android.gms.internal.ads.oa;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientSingleton {
    public static final class Flags {
        public final Map<oa, Object> values = new ConcurrentHashMap<>();

        public Object read(oa flag) {
            Object value = values.get(flag);
            return value == null ? flag.defaultValue : value;
        }
    }

    public static final ClientSingleton instance = new ClientSingleton();
    public final Flags flags = new Flags();
}
