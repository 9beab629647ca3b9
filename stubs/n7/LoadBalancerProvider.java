// Stand-in for gRPC's LoadBalancerProvider (library code no registry serves under these names).
package n7;

import java.util.Map;

public abstract class LoadBalancerProvider {
    public abstract String getPolicyName();

    public abstract LoadBalancer newLoadBalancer(LoadBalancerHelper helper);

    public abstract ConfigOrError parseLoadBalancingPolicyConfig(Map map);
}
