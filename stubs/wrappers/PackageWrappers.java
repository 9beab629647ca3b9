// Stand-in for GMS base's Wrappers (library code no registry serves): a package-manager wrapper of a context.
package wrappers;

import android.content.Context;
import app.measure.PackageManagerWrapper;

public final class PackageWrappers {
    public static PackageManagerWrapper packageManager(Context context) {
        return new PackageManagerWrapper(context);
    }
}
