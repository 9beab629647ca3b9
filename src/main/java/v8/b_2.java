package v8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class b_2 {

    public static Object a(Class cls, InvocationHandler invocationHandler) {
        // A null handler yields null rather than a proxy.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy class is defined in b_2's class loader.
        return cls.cast(Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }
}
