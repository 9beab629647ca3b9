// Stand-in for a library component built around a provider (library code no registry serves).
package provided;

import inject.AnalyticsProviderHolder;

public final class ProvidedComponent {
    public final AnalyticsProviderHolder provider;

    public ProvidedComponent(AnalyticsProviderHolder provider) {
        this.provider = provider;
    }
}
