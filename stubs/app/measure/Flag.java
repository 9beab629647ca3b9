// Stand-in for the measurement SDK's flag: a key and default read from the shared flag source, unless
// the caller passes an override (library code no registry serves).
package app.measure;

import com.google.android.gms.internal.measurement.N2_2;
import store.FlagSource;

public final class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : ((FlagSource) N2_2.a.b).read(key, defaultValue);
    }
}
