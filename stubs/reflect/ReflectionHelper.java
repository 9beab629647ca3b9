// Stand-in for Gson's ReflectionHelper.constructorToString, which the served Gson provides.
package reflect;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
