// Stand-in for Mobile Ads' client flag singleton (library code no registry serves): a flag reads its set value, else its default.
package app.bridge.client;

import com.google.android.gms.internal.ads.oa;
import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<oa, Object> values = new HashMap<>();

        public Object read(oa flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
