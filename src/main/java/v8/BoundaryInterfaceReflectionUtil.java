package v8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class BoundaryInterfaceReflectionUtil {

    public static Object castToSuppLibClass(Class cls, InvocationHandler invocationHandler) {
        // A null handler yields null rather than a proxy.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy class is defined in BoundaryInterfaceReflectionUtil's class loader.
        return cls.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }
}
