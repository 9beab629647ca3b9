// Stand-in for Play services' ObjectWrapper: a binder carrying a local object, unwrapped in-process (an IObjectWrapper).
package app.wrap;

import android.os.Binder;
import android.os.IBinder;
import app.dynamic.WrappedObject;

public final class HandleWrapper extends Binder implements WrappedObject {
    private final Object wrapped;

    public HandleWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(WrappedObject handle) {
        return ((HandleWrapper) handle).wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
