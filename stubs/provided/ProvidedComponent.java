// Stand-in for a library component built around a provider (library code no registry serves).
package provided;

import inject.ValueProvider;

public final class ProvidedComponent {
    public final ValueProvider provider;

    public ProvidedComponent(ValueProvider provider) {
        this.provider = provider;
    }
}
