// Stand-in for CameraX's ContextUtil.
package shared;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context getApplicationContext(Context context) {
        // Unlike CameraX, this stub drops the given context's attribution tag and returns the
        // plain application context.
        return context.getApplicationContext();
    }
}
