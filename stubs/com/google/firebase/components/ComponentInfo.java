// Stand-in for Firebase's Component: its name, interfaces, dependencies, kinds, factory and events
// (library code no registry serves).
package com.google.firebase.components;

import java.util.Set;

public final class ComponentInfo {
    public final String name;
    public final Set<Object> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<Object> publishedEvents;

    public ComponentInfo(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation, int type,
            ComponentFactory factory, Set<Object> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
