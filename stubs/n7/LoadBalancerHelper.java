// Stand-in for gRPC's LoadBalancer.Helper (library code no registry serves under these names).
package n7;

public abstract class LoadBalancerHelper {
}
