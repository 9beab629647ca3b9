// Stand-in for Remote Config's ConfigCacheClient: the stored container (activated values or
// defaults); getBlocking() reads it, load() gives it as a task (get), put stores a new one.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized Task<ConfigContainer> load() {
        return Tasks.forResult(container);
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
