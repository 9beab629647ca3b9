// Stand-in for a Play services binder-to-interface converter (library code no registry serves).
package common;

import android.os.IBinder;

public interface BinderInterfaceConverter {
    Object asInterface(IBinder binder);
}
