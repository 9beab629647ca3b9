// Stand-in for Mobile Ads adapter setting: the adapter ids and the class name.
package com.google.android.gms.internal.ads;

import java.util.List;

public class od {
    public final List<String> a;
    public final String b;

    public od(List<String> ids, String className) {
        this.a = ids;
        this.b = className;
    }
}
