// Stand-in for an Ads string sink.
package com.google.android.gms.internal.ads;

public interface Hh {
    void e0(String value);
}
