// Stand-in for FirebaseRemoteConfig: g is its parameter handler.
package w5;

public class FirebaseRemoteConfig {
    public final j_2 g = new j_2(new ConfigCacheClient(), new ConfigCacheClient());
}
