// Stand-in for Firebase components' Lazy provider (library code no registry serves).
package com.google.firebase.components;

import inject.Provider;

public final class Lazy {
    private Provider provider;
    private Object instance;

    public Lazy(Provider provider) {
        this.provider = provider;
    }

    // The provider runs once, on the first get.
    public synchronized Object get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
