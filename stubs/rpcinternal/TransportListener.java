// Stand-in for gRPC's ManagedClientTransport.Listener, implemented under other method names.
package rpcinternal;

public interface TransportListener {
}
