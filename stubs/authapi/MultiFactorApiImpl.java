// Stand-in for the firebase_auth plugin's multi-factor registries: resolvers and assertions by id.
package authapi;

import java.util.HashMap;
import java.util.Map;

public final class MultiFactorApiImpl {
    public static final Map<String, Object> resolvers = new HashMap<>();
    public static final Map<String, Object> assertions = new HashMap<>();
}
