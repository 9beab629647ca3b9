// Stand-in for the Flutter engine's ViewUtils, for its ViewVisitor: a check run on each view of a hierarchy.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }
}
