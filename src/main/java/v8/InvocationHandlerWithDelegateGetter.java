/*
 * Forwards every call on a dynamic proxy to the held delegate. It reloads the called method's
 * declaring class by name through the class loader of k, looks up the method with the same name
 * and parameter types, and invokes it reflectively on the delegate. Equality and hashing also
 * defer to the delegate.
 */
package v8;

import D1.k;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InvocationHandlerWithDelegateGetter implements InvocationHandler {
    public final k delegate;

    public InvocationHandlerWithDelegateGetter(k delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof InvocationHandlerWithDelegateGetter) {
            // Two handlers compare by their delegates; any other object is compared to the
            // delegate itself, so a handler can equal its bare delegate.
            return this.delegate.equals(((InvocationHandlerWithDelegateGetter) obj).delegate);
        }
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // Reloading the declaring class through the loader of k maps the proxy's interface
            // onto the class the delegate sees. getDeclaredMethod finds only methods declared
            // directly on that class, not inherited ones.
            return Class.forName(method.getDeclaringClass().getName(), true, k.class.getClassLoader()).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(this.delegate, args);
        } catch (InvocationTargetException e) {
            // Rethrows the delegate's own exception rather than the reflection wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Reflection failed for method ");
            sb.append(method);
            throw new RuntimeException(sb.toString(), e2);
        }
    }
}
