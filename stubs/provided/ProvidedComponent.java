// Stand-in for a library component built around a provider (library code no registry serves).
package provided;

import inject.Provider;

public final class ProvidedComponent {
    public final Provider provider;

    public ProvidedComponent(Provider provider) {
        this.provider = provider;
    }
}
