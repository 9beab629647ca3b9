package v8;

import D1.k;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 implements InvocationHandler {
    public final k a;

    public a_2(k delegate) {
        this.a = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares through to the delegate, so a handler equals both another handler on an equal
        // delegate and the delegate itself.
        if (obj == null) {
            return false;
        }
        if (obj instanceof a_2) {
            return this.a.equals(((a_2) obj).a);
        }
        return this.a.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        // The declaring interface is looked up again by name through k's class loader, so the
        // proxy interface and the delegate's interface may come from different loaders.
        Class cls = k.class;
        try {
            return Class.forName(method.getDeclaringClass().getName(), true, cls.getClassLoader()).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(this.a, objArr);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Reflection failed for method ");
            sb.append(method);
            throw new RuntimeException(sb.toString(), e2);
        }
    }
}
