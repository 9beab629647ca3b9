/*
 * Registers the round_robin policy with gRPC. Each newLoadBalancer call wraps the given helper in
 * a new RoundRobinLoadBalancer. Parsing a policy config yields a ConfigOrError made from the fixed
 * text "no service config".
 */
package v7;

import java.util.Map;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver.ConfigOrError;
import io.grpc.util.RoundRobinLoadBalancer;

public final class RoundRobinLoadBalancerProvider extends LoadBalancerProvider {
    /**
     * Ignores the map and always returns the same ConfigOrError value, whatever it holds.
     */
    public static final int a = 0;

    @Override
    public final String getPolicyName() {
        return "round_robin";
    }

    @Override
    public final LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public final ConfigOrError parseLoadBalancingPolicyConfig(Map map) {
        return new ConfigOrError("no service config");
    }
}
