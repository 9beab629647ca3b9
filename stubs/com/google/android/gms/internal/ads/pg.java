// Stand-in for a Mobile Ads event sink (library code no registry serves): it keeps the events it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class pg {
    public final List<Object> events = new ArrayList<>();

    public void c(Object event) {
        events.add(event);
    }
}
