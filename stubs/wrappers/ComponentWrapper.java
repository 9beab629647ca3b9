// Stand-in for Firebase's ComponentMonitor wrapper: a factory that builds the named component
// through the original component's factory (library code no registry serves).
package wrappers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentInfo;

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
