// Stand-in for Firebase components' ComponentFactory: create() builds a component from the container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
