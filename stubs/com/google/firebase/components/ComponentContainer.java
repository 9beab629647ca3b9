// Stand-in for Firebase components' ComponentContainer: get gives an instance, getProvider a provider,
// setOf all instances of a qualified type.
package com.google.firebase.components;

import inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    Object get(Class<?> type);

    Provider getProvider(Class<?> type);

    Set setOf(Qualified type);

    Object get(Qualified type);
}
