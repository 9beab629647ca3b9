// Stand-in for the transport library's termination event (library code no registry serves).
package channelapi;

public final class TerminationEvent {
}
