// Stand-in for FirebaseApp: its context; ensureAlive passes, as no app is ever deleted here (library code no registry serves).
package appcore;

import android.content.Context;

public class AppInstance {
    public final Context context;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void ensureAlive() {
    }
}
