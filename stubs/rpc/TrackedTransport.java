// Stand-in for gRPC's channelz entry of a transport.
package rpc;

public interface TrackedTransport {
}
