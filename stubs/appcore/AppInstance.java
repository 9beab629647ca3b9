// Stand-in for FirebaseApp: its context, usable until deleted (library code no registry serves).
package appcore;

import android.content.Context;

public class AppInstance {
    public final Context context;
    public boolean deleted;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void ensureAlive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
