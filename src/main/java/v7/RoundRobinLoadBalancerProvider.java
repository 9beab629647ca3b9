package v7;

import java.util.Map;

import n7.ConfigOrError;
import n7.LoadBalancer;
import n7.LoadBalancerHelper;
import n7.LoadBalancerProvider;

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
    public final LoadBalancer newLoadBalancer(LoadBalancerHelper helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public final ConfigOrError parseLoadBalancingPolicyConfig(Map map) {
        return new ConfigOrError("no service config");
    }
}
