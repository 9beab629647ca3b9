// Stand-in for Firebase components' ComponentContainer: a gets an instance, c a provider, e all
// instances of a qualified type, f the instance of a qualified type.
package components;

import inject.AnalyticsProviderHolder;
import java.util.Set;

public interface ComponentContainer {
    Object a(Class<?> type);

    AnalyticsProviderHolder c(Class<?> type);

    Set e(Qualified type);

    Object f(Qualified type);
}
