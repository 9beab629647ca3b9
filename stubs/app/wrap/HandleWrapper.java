// Stand-in for Play services' ObjectWrapper: a binder carrying a local object, unwrapped in-process.
package app.wrap;

import android.os.Binder;
import android.os.IBinder;

public final class HandleWrapper extends Binder implements Handle {
    private final Object wrapped;

    public HandleWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(Handle handle) {
        return ((HandleWrapper) handle).wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
