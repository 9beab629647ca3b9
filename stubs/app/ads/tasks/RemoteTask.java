// Stand-in for a Mobile Ads task bound to a context and a gate key/value.
package app.ads.tasks;

import android.content.Context;

public class RemoteTask {
    public Context context;
    public Object key;
    public Object value;

    public RemoteTask(Context context, Object key, Object value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }
}
