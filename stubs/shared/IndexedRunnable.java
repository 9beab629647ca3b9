// Stand-in for a Mobile Ads runnable (R8-merged, kind 22) posted with its owner and a context.
package shared;

import android.content.Context;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Context context;
    public volatile boolean ran;

    public IndexedRunnable(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        ran = true;
    }
}
