// Stand-in for Mobile Ads' clearcut logger state: the client loaded and whether it is ready.
package app.clearcut;

import com.google.android.gms.internal.ads.o8_2;

public class ClearcutState {
    public o8_2 client;
    public boolean ready;
}
