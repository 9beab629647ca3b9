// Stand-in for gRPC's RoundRobinLoadBalancer: keeps the helper it is made with.
package io.grpc.util;

import io.grpc.LoadBalancer;

public final class RoundRobinLoadBalancer extends LoadBalancer {
    public final LoadBalancer.Helper helper;

    public RoundRobinLoadBalancer(LoadBalancer.Helper helper) {
        this.helper = helper;
    }
}
