// Stand-in for Firebase's ComponentMonitor wrapper: a factory that builds the named component
// through the original component's factory (library code no registry serves).
package wrappers;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentInfo;

public final class ComponentWrapper implements ComponentFactory {
    public final ComponentInfo component;

    public ComponentWrapper(int kind, String name, ComponentInfo component) {
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        return component.factory.create(container);
    }
}
