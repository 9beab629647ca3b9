// Stand-in for gRPC's RoundRobinLoadBalancer (library code no registry serves under these names).
package v7;

import n7.LoadBalancer;
import n7.LoadBalancerHelper;

public final class RoundRobinLoadBalancer extends LoadBalancer {
    public final LoadBalancerHelper helper;

    public RoundRobinLoadBalancer(LoadBalancerHelper helper) {
        this.helper = helper;
    }
}
