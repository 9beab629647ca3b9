// Stand-in for gRPC's LoadBalancerProvider: only what the round-robin provider uses.
package io.grpc;

import java.util.Map;

public abstract class LoadBalancerProvider {
    public abstract String getPolicyName();

    public abstract LoadBalancer newLoadBalancer(LoadBalancer.Helper helper);

    public abstract NameResolver.ConfigOrError parseLoadBalancingPolicyConfig(Map map);
}
