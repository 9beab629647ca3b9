// Stand-in for gRPC's NameResolver.ConfigOrError (library code no registry serves under these names).
package n7;

public final class ConfigOrError {
    public final Object config;

    public ConfigOrError(Object config) {
        this.config = config;
    }
}
