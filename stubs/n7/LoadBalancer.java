// Stand-in for gRPC's LoadBalancer (library code no registry serves under these names).
package n7;

public abstract class LoadBalancer {
}
