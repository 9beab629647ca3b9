// Stand-in for Firebase Remote Config's registrar lambda: builds the Remote Config component.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class RemoteConfigRegistrar {
    public static Object a(Qualified executorKey, ComponentContainer container) {
        return new RemoteConfigComponent();
    }
}
