// Stand-in for an Ads video event sink: keeps each event as its key/value strings.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Bg {
    public final List<String[]> events = new ArrayList<>();

    public void c(String... keyValues) {
        events.add(keyValues);
    }
}
