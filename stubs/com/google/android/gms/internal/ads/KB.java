// Stand-in for the Mobile Ads SDK's shaded Guava Splitter.Strategy.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class KB {
    public abstract Iterator<String> e(Object splitter, CharSequence toSplit);
}
