// Stand-in for gRPC's ChannelLogger.ChannelLogLevel.
package rpc;

public enum LogSeverity {
    INFO
}
