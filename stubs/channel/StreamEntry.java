// Stand-in for the transport library's stream entry and its listener (library code no registry serves).
package channel;

public class StreamEntry {
    public Listener listener;

    public interface Listener {
        void onShutdown(Object status);
    }
}
