// Stand-in for FirebaseRemoteConfig: getHandler is its parameter handler; rollouts holds the rollouts
// subscribers (e), the activated configs (b) and the executor that tells them (d).
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());
    public final Rollouts rollouts = new Rollouts(getHandler.activatedConfigsCache);

    public static class Rollouts {
        public final Set<Object> e = new LinkedHashSet<>();
        public final ConfigCacheClient b;
        public final Executor d = Runnable::run;

        Rollouts(ConfigCacheClient b) {
            this.b = b;
        }
    }
}
