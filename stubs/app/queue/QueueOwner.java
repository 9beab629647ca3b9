// Stand-in for an Ads queue owner.
package app.queue;

import com.google.android.gms.internal.ads.tu;

public class QueueOwner {
    public final tu queue = new tu();
}
