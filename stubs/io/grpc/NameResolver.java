// Stand-in for gRPC's NameResolver.ConfigOrError: only what the round-robin provider uses.
package io.grpc;

public abstract class NameResolver {
    public static final class ConfigOrError {
        public final Object config;

        public ConfigOrError(Object config) {
            this.config = config;
        }
    }
}
