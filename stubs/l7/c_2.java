// Stand-in for a library predicate on a view (library code no registry serves).
package l7;

import android.view.View;

public interface c_2 {
    boolean a(View view);
}
