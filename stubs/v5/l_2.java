// Stand-in for Firebase Remote Config's component: a() is the default FirebaseRemoteConfig.
package v5;

import w5.FirebaseRemoteConfig;

public class l_2 {
    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig a() {
        return defaultConfig;
    }
}
