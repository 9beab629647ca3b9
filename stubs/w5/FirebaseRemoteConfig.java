// Stand-in for FirebaseRemoteConfig: g is its parameter handler; rollouts holds the rollouts
// subscribers (e), the activated configs (b) and the executor that tells them (d).
package w5;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final j_2 g = new j_2(new ConfigCacheClient(), new ConfigCacheClient());
    public final Rollouts rollouts = new Rollouts(g.c);

    public static class Rollouts {
        public final Set<Object> e = new LinkedHashSet<>();
        public final ConfigCacheClient b;
        public final Executor d = Runnable::run;

        Rollouts(ConfigCacheClient b) {
            this.b = b;
        }
    }
}
