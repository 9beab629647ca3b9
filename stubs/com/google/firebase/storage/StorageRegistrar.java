// Stand-in for Firebase Storage's component registrar: a() builds the storage component from the container.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return new Object[] {registrar, container};
    }
}
