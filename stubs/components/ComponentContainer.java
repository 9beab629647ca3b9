// Stand-in for Firebase components' ComponentContainer: a gets an instance, c a provider, e all
// instances of a qualified type, f the instance of a qualified type.
package components;

import inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    Object a(Class<?> type);

    Provider c(Class<?> type);

    Set e(Qualified type);

    Object f(Qualified type);
}
