// Stand-in for a Google SDK's context-bound component (library code no registry serves).
package appcontext;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
