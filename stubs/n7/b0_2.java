// Stand-in for gRPC's NameResolver.ConfigOrError (library code no registry serves under these names).
package n7;

public final class b0_2 {
    public final Object config;

    public b0_2(Object config) {
        this.config = config;
    }
}
