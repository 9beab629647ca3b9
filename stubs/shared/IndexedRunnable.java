// Stand-in for a Mobile Ads runnable (R8-merged, kind 22) posted with its owner and a context.
package shared;

import android.content.Context;

public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(int kind, Object owner, Context context) {
    }

    @Override
    public void run() {
    }
}
