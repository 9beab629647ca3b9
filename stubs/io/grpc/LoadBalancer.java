// Stand-in for gRPC's LoadBalancer and its Helper: only what the round-robin provider uses.
package io.grpc;

public abstract class LoadBalancer {
    public abstract static class Helper {
    }
}
